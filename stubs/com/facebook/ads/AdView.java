/* Stand-in for the Facebook Audience Network SDK, which no registry here serves (ads are not rebuilt): see README. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner ad; once loaded it shows its text, which comes from the placement id. */
public class AdView extends TextView implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Shows fixed text here, whereas the real banner renders the fetched ad.
        Loader.load(this, placementId, listener, () -> setText("Facebook banner " + placementId));
    }
}
