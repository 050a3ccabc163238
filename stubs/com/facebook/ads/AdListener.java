/* Stand-in for the Facebook Audience Network SDK, which no registry here serves (ads are not rebuilt): see README. */
package com.facebook.ads;

/** Listener of an ad. */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
