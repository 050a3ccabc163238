/* Stand-in for the Facebook Audience Network SDK, which no registry here serves (ads are not rebuilt): see README. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The ad choices mark of a native ad. */
public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        // Ignores ad and layout, which the SDK's view uses.
        super(context);
    }
}
