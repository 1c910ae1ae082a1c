/*
 * Keys used to store the tutorial flag and the token in shared preferences.
 */
package com.fennorex.fans2play.constant;

public class PrefName {
    public static final String TUTORIAL="pref_tutorial";
    public static final String TOKEN = "pref_token";
}
