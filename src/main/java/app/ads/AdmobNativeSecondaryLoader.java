/*
 * Shows an e.h.b.a.a.u.k value in the activity's admob_native1 TemplateView, using a white
 * template background.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.ads.style.NativeTemplateStyle;
import com.ads.control.nativetemplates.TemplateView;
import com.garrora.R;

public class AdmobNativeSecondaryLoader implements e.h.b.a.a.u.k.a {
    public final Activity activity;

    @Override
    public void m(e.h.b.a.a.u.k nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle();
        styles.background = new ColorDrawable(Color.WHITE);
        TemplateView template = activity.findViewById(R.id.admob_native1);

        template.setVisibility(View.VISIBLE);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }

    /**
     * The AdManager argument is not stored; only the activity is kept for the view lookup.
     */
    public AdmobNativeSecondaryLoader(AdManager adController, Activity activity) {
        this.activity = activity;
    }
}
