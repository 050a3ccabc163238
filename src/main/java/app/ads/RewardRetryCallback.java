package app.ads;

import android.app.Activity;

/**
 * A failure in u moves on to loadFacebookNativeCpm. h and A do nothing.
 */
public class RewardRetryCallback extends e.h.b.a.a.c_2 {
    public final AdManager adController;
    public final Activity activity;


    public RewardRetryCallback(AdManager adController, Activity activity) {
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
