/*
 * Attached by AdManager.loadAdmobNative; its u sends the same activity back to the Facebook
 * banner, which adds one more AdView to ad_container.
 */
package app.ads;

import android.app.Activity;

/**
 * A failure in u moves on to loadFacebookBanner. h, A and F do nothing.
 */
public class GoogleNativeBannerListener extends e.h.b.a.a.c_2 {

    public final AdManager adController;
    public final Activity activity;

    public GoogleNativeBannerListener(AdManager adController, Activity activity) {
        this.adController = adController;
        this.activity = activity;
    }

    @Override
    public void u(e.h.b.a.a.m error) {
        adController.loadFacebookBanner(activity);
    }

    @Override
    public void h() {
    }

    @Override
    public void A() {
    }

    @Override
    public void F() {
    }
}
