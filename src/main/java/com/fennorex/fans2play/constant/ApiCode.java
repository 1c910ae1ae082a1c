/*
 * Integer status codes, with a private constructor that prevents instances.
 */
package com.fennorex.fans2play.constant;

public class ApiCode {

    //status codes
    public static final int UNSET = -1;
    public static final int OK = 0;
    public static final int EMAIL_IN_USE = 1;
    public static final int EMAIL_PASSWORD_INCORRECT = 5;

    private ApiCode() {

    }
}
