/*
 * Keeps an ordered list of banner entries that starts empty, so addAd works right after
 * construction.
 */
package com.fennorex.fans2play.model.unity;

import java.util.ArrayList;

public class AdData {
    private ArrayList<UnityBannerData> ads;

    public AdData() {
        ads = new ArrayList<>();
    }

    public ArrayList<UnityBannerData> getAds() {
        return ads;
    }

    public void setAds(ArrayList<UnityBannerData> ads) {
        this.ads = ads;
    }

    /**
     * Throws NullPointerException if setAds was given null.
     */
    public void addAd(UnityBannerData ad) {
        ads.add(ad);
    }
}
