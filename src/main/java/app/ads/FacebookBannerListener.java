/*
 * Closes the Facebook-first banner step: AdManager.loadFacebookBanner attaches it, and its error
 * handler passes the same activity back into the Google-side banner load.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Facebook ad listener whose only action is on error: it falls back to loadMomoBanner. Loads,
 * clicks and impressions are ignored.
 */
public class FacebookBannerListener implements AdListener {
    public final AdManager adController;
    public final Activity activity;

    public FacebookBannerListener(AdManager adController, Activity activity) {
        this.adController = adController;
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Keeps no count, so every error starts one more load; the failed AdView stays in
        // ad_container.
        adController.loadMomoBanner(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
