/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView: a plain View that the app can add to
 * its layout. There is no ad server here: nothing is fetched and nothing is drawn.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
