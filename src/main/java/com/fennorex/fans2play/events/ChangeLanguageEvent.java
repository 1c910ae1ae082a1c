/*
 * Holds one language string, set once at construction and afterwards only readable.
 */
package com.fennorex.fans2play.events;

public class ChangeLanguageEvent {

    private String lang;

    public ChangeLanguageEvent(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }
}
