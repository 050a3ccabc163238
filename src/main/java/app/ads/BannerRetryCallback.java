/*
 * Subclass of e.h.b.a.a.c_2 whose u override asks the AdManager to load a Facebook native banner
 * into the same activity.
 */
package app.ads;

import android.app.Activity;

public class BannerRetryCallback extends e.h.b.a.a.c_2 {
    public final AdManager adController;
    public final Activity activity;

    public BannerRetryCallback(AdManager adController, Activity activity) {
        this.adController = adController;
        this.activity = activity;
    }

    @Override
    public void u(e.h.b.a.a.m error) {
        adController.loadFacebookNativeBanner(activity);
    }

    @Override
    public void h() {
    }
}
