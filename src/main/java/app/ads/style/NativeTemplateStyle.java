/*
 * One public, mutable background drawable, null until something sets it.
 */
package app.ads.style;

import android.graphics.drawable.ColorDrawable;

/**
 * How a native ad template looks: its background.
 */
public class NativeTemplateStyle {
    public ColorDrawable background;
}
