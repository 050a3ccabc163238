/* Stand-in for the Google ads SDK (ads are not rebuilt): the served SDK loads no ad on this host, see README. */
package e.h.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * A full-screen ad: b loads it (answering on the main looper, loaded when the id is set, else an
 * error); show opens and then closes it.
 */
public final class InterstitialAd {
    private final String adUnitId;
    private final c_2 listener;
    private boolean loaded;

    public InterstitialAd(Context context, String adUnitId, c_2 listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.u(new m("No ad unit id"));
            } else {
                loaded = true;
                listener.A();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Opens and closes at once here, unlike Google's SDK, where the ad stays up until the user
     * dismisses it.
     */
    public void show() {
        loaded = false;
        listener.F();
        listener.h();
    }
}
