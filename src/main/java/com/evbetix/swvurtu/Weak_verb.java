/*
 * Lists the weak-verb rules on the activity_weak_verb screen and opens Human_Body for the chosen
 * rule, sending its title and index as extras. Each public handler takes a View so it can serve as
 * a click callback, and all of them route through doAction, which starts the activity and then
 * tries to show an interstitial. loadAd is called from onCreate after the layout is set. It
 * creates the banner and the interstitial only when the ad_layout container exists and the device
 * is online; otherwise both ad fields stay null and the ad calls do nothing.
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

public class Weak_verb extends Activity {

    public static final String ADMOB_ID = "YOUR_ADMOB_BANNER_ID";
    public static final String ADMOB_INTERESTRIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    private AdView adView;
    Handler handler;
    InterstitialAd mInterstitialAd;
    int action = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weak_verb);
        loadAd();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * The index matches the suffix of the calling handler's name, but the rule number in the title
     * can differ: weak_R_10 sends "Weak Verb Rule-9" with index 10.
     */
    private void doAction(String title, int index) {
        Intent intent = new Intent(Weak_verb.this, Human_Body.class);
        intent.putExtra("title", title);
        intent.putExtra("index", index);
        startActivity(intent);
        action = action + 1;
        // action is incremented first, so this condition holds on every call and each tap attempts
        // an interstitial.
        if (action >= 1) {
            showmInterstitial();
        }
    }
    public void HumanBody(View v) {
        doAction("Strong and Weak Verb", 0);
    }
    public void weak_ddt(View v) {
        doAction("Weak Verb Rule-1", 1);
    }
    public void weak_R_2(View v) {
        doAction("Weak Verb Rule-2", 2);
    }
    public void weak_R_3(View v) {
        // This entry is titled Rule-2.1, which is why every later title's rule number is one less
        // than its index.
        doAction("Weak Verb Rule-2.1", 3);
    }
    public void weak_R_4(View v) {
        doAction("Weak Verb Rule-3", 4);
    }

    public void weak_R_5(View v) {
        doAction("Weak Verb Rule-4", 5);
    }

    public void weak_R_6(View v) {
        doAction("Weak Verb Rule-5", 6);
    }

    public void weak_R_7(View v) {
        doAction("Weak Verb Rule-6", 7);
    }

    public void weak_R_8(View v) {
        doAction("Weak Verb Rule-7", 8);
    }

    public void weak_R_9(View v) {
        doAction("Weak Verb Rule-8", 9);
    }

    public void weak_R_10(View v) {
        doAction("Weak Verb Rule-9", 10);
    }

    public void weak_R_11(View v) {
        doAction("Weak Verb Rule-10", 11);
    }
    public void weak_R_12(View v) {
        doAction("Weak Verb Rule-11", 12);
    }

    public void weak_R_13(View v) {
        doAction("Weak Verb Rule-12", 13);
    }

    public void weak_R_14(View v) {
        doAction("Weak Verb Rule-13", 14);
    }

    private void showmInterstitial() {
        // Showing is skipped while the interstitial is still loading or when it was never created.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadAd() {
        ViewGroup layout = findViewById(R.id.ad_layout);
        if(layout!=null && isOnline(this)) {
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(ADMOB_ID);
            // The same request is reused for the banner and the interstitial.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
            adView.loadAd(adRequest);
            layout.addView(adView);
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(ADMOB_INTERESTRIAL_ID);
            mInterstitialAd.loadAd(adRequest);
        }
    }
}
