/*
 * Holds a tier number and a badge string; it has only setters.
 */
package com.fennorex.fans2play.model.unity;

public class TierData {
    private int tier;
    private String badge;

    public void setTier(int tier) {
        this.tier = tier;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }
}
