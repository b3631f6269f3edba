/*
 * Checks how the rule screens handle ads under Robolectric, with and without a network. With the
 * default connection, a screen puts exactly one AdView banner in ad_layout and holds a loaded
 * interstitial. After a button tap, that interstitial no longer reports loaded, and only
 * InterstitialAd.show clears the flag. With no active network, no banner is added, mInterstitialAd
 * stays null, and taps still open the verb table.
 */
package com.evbetix.swvurtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void onlineScreensShowABannerAndTheLoadedInterstitialOnATap() {
        Weak_verb screen = Robolectric.buildActivity(Weak_verb.class).setup().get();
        ViewGroup adLayout = screen.findViewById(R.id.ad_layout);
        assertEquals(1, adLayout.getChildCount());
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
        // InterstitialAd.loadAd sets the flag at once, so the ad is already loaded right after
        // setup.
        assertTrue(screen.mInterstitialAd.isLoaded());

        // table() also asserts that the opened table's title equals the tapped label.
        VerbTablesTest.table(VerbTablesTest.tap(screen, "Weak Verb Rule-1"), "Weak Verb Rule-1");
        assertFalse(screen.mInterstitialAd.isLoaded());
    }

    @Test
    public void offlineScreensHaveNoAdsAndTapsStillOpenTheTable() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reports the device as offline; this runs before the screen is
        // built, so its setup already sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Strong_verb screen = Robolectric.buildActivity(Strong_verb.class).setup().get();
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.ad_layout)).getChildCount());
        assertNull(screen.mInterstitialAd);
        String title = "Strong Verb or Irregular Verbs";
        // The strong verb table still has all 95 rows when no ads are present.
        assertEquals(95, VerbTablesTest.table(VerbTablesTest.tap(screen, title), title).getCount());
    }
}
