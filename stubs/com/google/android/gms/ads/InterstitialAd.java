/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd. There is no ad server here: a load
 * completes at once, and showing the ad uses it up until the next load. Nothing is drawn.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
