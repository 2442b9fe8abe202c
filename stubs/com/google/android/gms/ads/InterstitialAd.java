package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's interstitial (ad services are not rebuilt): it is never loaded,
 * so it never shows.
 */
public class InterstitialAd {

    /**
     * Always false here, where the ad service's interstitial turns true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
