/*
 * Drives AdManager's chains end to end: each test starts the app through AppDriver, sets AdConfig
 * ids, calls an entry point, idles the main looper so the chained callbacks run, then reads the ad
 * views' text or the interstitials' loaded state. AdManager is one shared instance and the
 * AdConfig ids are static, so every step builds on the ids and fields left by the one before, and
 * reordering the steps changes what is expected.
 */
package com.garrora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.Activity.Main;
import com.garrora.Activity.More;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdConfig;
import app.ads.AdManager;

/** Each chain is run with every id empty but the one where it should end up. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final AdManager ads = AdManager.getInstance();

    @Test
    public void anEmptyIdMovesEachChainToItsNextStep() throws Exception {
        Main main = AppDriver.startApp().get();

        AdConfig.admobNative1Id = "";
        // Google goes first here and fails, so the exit card should end on the Facebook native ad.
        ads.loadNativeAdDialog(main);
        idle();
        assertEquals("Facebook ad fb-native1", text(main.findViewById(R.id.facebook_native1), R.id.native_ad_title));
        // Now the Facebook step fails first and the Google id changes, so the Alt chain must come
        // back to Google and pick up the new id.
        AdConfig.facebookNative1Id = "";
        AdConfig.admobNative1Id = "google-native1-again";
        ads.loadNativeAdDialogAlt(main);
        idle();
        assertEquals("Google ad google-native1-again", text(main, R.id.admob_native1));

        // With these three ids empty, the bottom banner must pass every step before it and settle
        // on the Facebook banner, the one id still set.
        AdConfig.admobBannerId = "";
        AdConfig.facebookNativeBannerId = "";
        AdConfig.admobNativeBannerId = "";
        ads.showAdBanner(main);
        idle();
        assertEquals("Facebook banner fb-banner", lastBanner(main));
        // Setting only the native-banner id again should stop the same chain one step sooner.
        AdConfig.admobNativeBannerId = "google-nativebanner";
        ads.showAdBanner(main);
        idle();
        assertEquals("Google ad google-nativebanner", text(main, R.id.admob_nativebanner));
        // The Alt banner starts at Facebook, fails, and should reach the Google banner with its
        // new id.
        AdConfig.facebookBannerId = "";
        AdConfig.admobBannerId = "google-banner-again";
        ads.showAdBannerAlt(main);
        idle();
        assertEquals("Google ad google-banner-again", text(main, R.id.momo_nativebanner));

        AdConfig.admobNativeId = "";
        // Creating More runs its own native load; no entry point is called here.
        More more = Robolectric.buildActivity(More.class).setup().get();
        assertEquals("Facebook ad fb-native-cpm", text(more.findViewById(R.id.facebook_native), R.id.native_ad_title));
        // isShown also needs every parent visible, so this checks the Facebook ad's layout is on
        // screen.
        assertTrue(more.findViewById(R.id.native_ad_title).isShown());
        AdConfig.facebookNativeCpmId = "";
        AdConfig.admobNativeId = "google-native-again";
        ads.loadFacebookNativeCpm(more);
        idle();
        assertEquals("Google ad google-native-again", text(more.findViewById(R.id.admob_native), R.id.admob_native));

        AdConfig.facebookInterstitialId = "";
        ads.loadFacebookInterstitial(main);
        idle();
        // The Facebook interstitial failed; the Google one must still be loaded.
        assertFalse(ads.backupInterstitial.isAdLoaded());
        assertTrue(ads.googleInterstitialFallback.isLoaded());
        // showAdInterAlt touches only the Facebook ad, so the Google interstitial stays loaded.
        ads.showAdInterAlt(main);
        assertTrue(ads.googleInterstitialFallback.isLoaded());
        ads.showAdInter(main);
        // Showing it clears isLoaded; the test expects it loaded again once the looper runs.
        assertFalse(ads.googleInterstitialFallback.isLoaded());
        idle();
        assertTrue(ads.googleInterstitialFallback.isLoaded());
        // An empty Google id makes GoogleInterstitialListener.u start the Facebook interstitial,
        // now with its id restored.
        AdConfig.admobInterstitialId = "";
        AdConfig.facebookInterstitialId = "fb-interstitial";
        ads.loadGoogleInterstitial(main);
        idle();
        assertTrue(ads.backupInterstitial.isAdLoaded());
    }

    @Test
    public void facebookGoesFirstOnTheAltEntryPoints() throws Exception {
        Main main = AppDriver.startApp().get();
        // With the config's ids all set, each Alt entry should succeed at its first, Facebook
        // step.
        ads.loadNativeAdDialogAlt(main);
        ads.showAdBannerAlt(main);
        ads.loadFacebookInterstitial(main);
        idle();
        assertEquals("Facebook ad fb-native1", text(main.findViewById(R.id.facebook_native1), R.id.native_ad_title));
        assertEquals("Facebook banner fb-banner", lastBanner(main));
        ads.showAdInterAlt(main);
        // Showing the Facebook interstitial clears isAdLoaded until the looper runs again.
        assertFalse(ads.backupInterstitial.isAdLoaded());
        idle();
        assertTrue(ads.backupInterstitial.isAdLoaded());
    }

    private static void idle() {
        // ShadowLooper.idle runs every task due now, including ones posted while it runs, so
        // callbacks that post further callbacks are run too.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastBanner(Main main) {
        ViewGroup adContainer = main.findViewById(R.id.ad_container);
        // Reads the last child because every loadFacebookBanner call appends a new view.
        return ((TextView) adContainer.getChildAt(adContainer.getChildCount() - 1)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Main main, int id) {
        // Searches the whole window, for ids not under a known parent view.
        return text(main.getWindow().getDecorView(), id);
    }
}
