/*
 * Checked exception with no message; TokenManager uses it as the error when a token reply has an
 * empty key and no error of its own.
 */
package com.fennorex.fans2play.exceptions;

public class EmptyTokenException extends Exception {
    public EmptyTokenException() {
        super();
    }
}
