/*
 * Wraps one language string set at construction; its getter is named language(), not
 * getLanguage().
 */
package com.fennorex.fans2play.model.unity;

public class LanguageData {
    private String language;

    public LanguageData(String language) {
        this.language = language;
    }

    public String language() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
