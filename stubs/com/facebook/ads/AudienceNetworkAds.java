/* Stand-in for the Facebook Audience Network SDK, which no registry here serves (ads are not rebuilt): see README. */
package com.facebook.ads;

import android.content.Context;

/** Initialises the SDK; the stand-in has nothing to set up. */
public final class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the SDK's initialization.
     */
    public static void initialize(Context context) {
    }
}
