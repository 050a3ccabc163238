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

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final AdManager ads = AdManager.getInstance();

    @Test
    public void anEmptyIdMovesEachChainToItsNextStep() throws Exception {
        Main main = AppDriver.startApp().get();

        AdConfig.admobNative1Id = "";
        ads.loadNativeAdDialog(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Facebook ad fb-native1", text(main.findViewById(R.id.facebook_native1), R.id.native_ad_title));

        AdConfig.admobBannerId = "";
        AdConfig.facebookNativeBannerId = "";
        ads.showAdBanner(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.admob_nativebanner).getVisibility());
        assertEquals("Google ad google-nativebanner", text(main, R.id.admob_nativebanner));

        AdConfig.facebookBannerId = "";
        AdConfig.admobBannerId = "google-banner";
        ads.showAdBannerAlt(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Google ad google-banner", text(main, R.id.momo_nativebanner));

        AdConfig.admobNativeId = "";
        More more = Robolectric.buildActivity(More.class).setup().get();
        assertEquals("Facebook ad fb-native-cpm", text(more.findViewById(R.id.facebook_native), R.id.native_ad_title));

        AdConfig.facebookInterstitialId = "";
        ads.loadFacebookInterstitial(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ads.backupInterstitial.isAdLoaded());
        assertTrue(ads.googleInterstitialFallback.isLoaded());
        ads.showAdInterAlt(main);
        assertTrue(ads.googleInterstitialFallback.isLoaded());
        ads.showAdInter(main);
        assertFalse(ads.googleInterstitialFallback.isLoaded());
    }

    @Test
    public void facebookGoesFirstOnTheAltEntryPoints() throws Exception {
        Main main = AppDriver.startApp().get();
        ads.loadNativeAdDialogAlt(main);
        ads.showAdBannerAlt(main);
        ads.loadFacebookInterstitial(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Facebook ad fb-native1", text(main.findViewById(R.id.facebook_native1), R.id.native_ad_title));
        ViewGroup adContainer = main.findViewById(R.id.ad_container);
        assertEquals("Facebook banner fb-banner", ((TextView) adContainer.getChildAt(adContainer.getChildCount() - 1)).getText().toString());
        ads.showAdInterAlt(main);
        assertFalse(ads.backupInterstitial.isAdLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.backupInterstitial.isAdLoaded());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Main main, int id) {
        return text(main.getWindow().getDecorView(), id);
    }
}
