/*
 * Shows the activity_strong_verb screen with an optional banner ad and opens Human_Body when an
 * entry is tapped, passing a title and a numeric index as intent extras. onCreate sets the layout
 * and then calls loadAd, which creates both the banner and an interstitial only when an ad_layout
 * container exists and the device is online. Each navigation through doAction starts Human_Body
 * and then tries to show the interstitial, which appears only once it has finished loading.
 */
package com.evbetix.swvurtu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Strong_verb extends Activity {

    public static final String ADMOB_ID = "YOUR_ADMOB_BANNER_ID";
    public static final String ADMOB_INTERESTRIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    private AdView adView;
    Handler handler;
    InterstitialAd mInterstitialAd;
    /**
     * Count of navigations made through doAction; it starts at 0 and is incremented before being
     * tested.
     */
    int action = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_strong_verb);
        loadAd();
    }

    @Override
    protected void onDestroy() {
        // adView stays null when loadAd skipped ad setup, so this check avoids destroying a view
        // that was never created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which is reported as
        // offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    private void doAction(String title, int index) {
        Intent intent = new Intent(Strong_verb.this, Human_Body.class);
        intent.putExtra("title", title);
        intent.putExtra("index", index);
        startActivity(intent);
        action = action + 1;
        // Because action is at least 1 after the increment, this test passes on every call (the
        // first tap takes it from 0 to 1), so each navigation attempts an interstitial.
        if (action >= 1) {
            showmInterstitial();
        }
    }
    public void HumanBody(View v) {
        doAction("Strong and Weak Verb", 0);
    }


    public void weak_R_15(View v) {
        doAction("Strong Verb or Irregular Verbs", 15);
    }
    private void showmInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadAd() {
        ViewGroup layout = findViewById(R.id.ad_layout);
        // Without the container or a connection, no ads are created and both ad fields stay null,
        // which onDestroy and showmInterstitial both allow for.
        if(layout!=null && isOnline(this)) {
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(ADMOB_ID);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
            adView.loadAd(adRequest);
            layout.addView(adView);
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(ADMOB_INTERESTRIAL_ID);
            mInterstitialAd.loadAd(adRequest);
        }
    }
}
