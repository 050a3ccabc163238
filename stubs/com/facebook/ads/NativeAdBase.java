/* Stand-in for the Facebook Audience Network SDK, which no registry here serves (ads are not rebuilt): see README. */
package com.facebook.ads;

import android.content.Context;

/** What native ads share: loading, and texts that come from the placement id. */
public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Loader.load(this, placementId, listener, () -> { });
    }

    /**
     * Made from the placement id here; the SDK returns the ad's advertiser.
     */
    public String getAdvertiserName() {
        return "Facebook ad " + placementId;
    }

    public String getAdBodyText() {
        return "Ad from " + placementId;
    }

    public String getAdSocialContext() {
        return placementId;
    }

    /**
     * Always true here; the SDK answers per ad.
     */
    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Drops the views an earlier registerViewForInteraction bound; the stand-in binds none. */
    public void unregisterView() {
    }
}
