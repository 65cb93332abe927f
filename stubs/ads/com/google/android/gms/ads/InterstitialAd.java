/*
 * Stand-in for the ads SDK's full-screen ad (the ads SDK is not served here and ad services are
 * not rebuilt). No ad is fetched or drawn: it counts as loaded once loadAd was called, and show()
 * closes it at once through the listener's onAdClosed, so the app's own ad-closed path runs.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
