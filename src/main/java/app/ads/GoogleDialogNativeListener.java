/*
 * Attached by AdManager.loadGoogleNativeTemplate to the exit card's Google native load; its u
 * hands the activity given at construction to the Facebook native step.
 */
package app.ads;

import android.app.Activity;

/**
 * On a failure in u, falls through to the Facebook native ad. h and A do nothing.
 */
public class GoogleDialogNativeListener extends e.h.b.a.a.c_2 {

    public final AdManager adController;
    public final Activity activity;

    public GoogleDialogNativeListener(AdManager adController, Activity activity) {
        this.adController = adController;
        this.activity = activity;
    }

    @Override
    public void u(e.h.b.a.a.m error) {
        // The fallback step of the chain: no retry is made at this level.
        adController.loadFacebookNative(activity);
    }

    @Override
    public void h() {
    }

    @Override
    public void A() {
    }
}
