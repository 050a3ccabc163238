/* Stand-in for the native-ad template view library, which no registry here serves: see README. */
package com.ads.control.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ads.style.NativeTemplateStyle;
import e.h.b.a.a.u.k;

/** Shows a Google native ad: its headline, on the style's background. */
public class TemplateView extends TextView {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.background);
    }

    public void setNativeAd(k nativeAd) {
        // Only the headline shows, whereas the real template fills more views.
        setText(nativeAd.getHeadline());
    }
}
