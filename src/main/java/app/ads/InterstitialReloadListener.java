/*
 * Facebook interstitial listener. On error it loads a Google interstitial through AdManager, and
 * after a click or a dismissal it calls loadAd on adController.backupInterstitial; the other
 * callbacks are empty.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialReloadListener implements InterstitialAdListener {

    public final AdManager adController;
    public final Context context;

    public InterstitialReloadListener(AdManager adController, Context context) {
        this.adController = adController;
        this.context = context;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        adController.loadGoogleInterstitial(context);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // A click and a later dismissal each call loadAd, so clicking the ad and then closing it
        // makes two calls.
        adController.backupInterstitial.loadAd();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        adController.backupInterstitial.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
