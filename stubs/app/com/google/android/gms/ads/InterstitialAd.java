package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for a Google Mobile Ads interstitial (an ad service). Loading marks it loaded at once;
 * showing logs "shown" under the tag "InterstitialAd",
 * opens and closes it, after which it must be loaded again.
 */
public class InterstitialAd {
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "shown");
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
