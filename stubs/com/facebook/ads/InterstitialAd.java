/* Stand-in for the Facebook Audience Network SDK, which no registry here serves (ads are not rebuilt): see README. */
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad; show opens and then closes it. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Loader.load(this, placementId, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        // Both callbacks run at once here, whereas in the SDK dismissal comes when the user closes
        // the ad.
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
