/*
 * Reacts to the Google interstitial built in AdManager.loadGoogleInterstitial: u starts the
 * Facebook interstitial with the stored context, while n and h read the ad from the manager's
 * field at call time instead of holding it, so they act on whatever Google interstitial the
 * manager has then.
 */
package app.ads;

import android.content.Context;

/**
 * A failure in u moves on to the Facebook interstitial. n and h both make the same b call on
 * googleInterstitialFallback.
 */
public class GoogleInterstitialListener extends e.h.b.a.a.c_2 {
    public final AdManager adController;
    public final Context context;


    public GoogleInterstitialListener(AdManager adController, Context context) {
        this.adController = adController;
        this.context = context;
    }

    @Override
    public void u(e.h.b.a.a.m error) {
        // Each call builds a new Facebook interstitial and replaces backupInterstitial.
        adController.loadFacebookInterstitial(context);
    }

    @Override
    public void n() {
        // Each call builds a new e_2 from a new e_2.a. Nothing is shared between calls.
        adController.googleInterstitialFallback.b(new e.h.b.a.a.e_2(new e.h.b.a.a.e_2.a()));
    }

    @Override
    public void h() {
        adController.googleInterstitialFallback.b(new e.h.b.a.a.e_2(new e.h.b.a.a.e_2.a()));
    }

    @Override
    public void A() {
    }
}
