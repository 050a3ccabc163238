/*
 * Attached by AdManager.loadGoogleNative for the More screen; its u turns a Google failure into a
 * Facebook CPM native load with the same activity.
 */
package app.ads;

import android.app.Activity;

/**
 * A failure in u moves on to loadFacebookNativeCpm. h and A do nothing.
 */
public class GoogleNativeListener extends e.h.b.a.a.c_2 {
    public final AdManager adController;
    public final Activity activity;


    public GoogleNativeListener(AdManager adController, Activity activity) {
        this.adController = adController;
        this.activity = activity;
    }

    @Override
    public void u(e.h.b.a.a.m error) {
        adController.loadFacebookNativeCpm(activity);
    }

    @Override
    public void h() {
    }

    @Override
    public void A() {
    }
}
