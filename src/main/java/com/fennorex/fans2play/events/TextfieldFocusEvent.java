/*
 * Holds a package-private id that starts at 0 and that the constructor leaves unchanged.
 */
package com.fennorex.fans2play.events;

public class TextfieldFocusEvent {

    long id = 0;
    public TextfieldFocusEvent(){

    }
}
