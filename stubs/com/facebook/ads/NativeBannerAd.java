/* Stand-in for the Facebook Audience Network SDK, which no registry here serves (ads are not rebuilt): see README. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** A native ad in banner form: an icon, no media. */
public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Binds the ad to its views; the stand-in records no clicks. */
    public void registerViewForInteraction(View view, MediaView icon, List<View> clickableViews) {
    }
}
