/* Stand-in for the Facebook Audience Network SDK, which no registry here serves (ads are not rebuilt): see README. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Where a native ad's image or icon shows. */
public class MediaView extends View {
    /**
     * Draws nothing here, unlike the SDK's media view.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
