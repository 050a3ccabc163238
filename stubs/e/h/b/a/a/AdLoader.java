/* Stand-in for the Google ads SDK (ads are not rebuilt): the served SDK loads no ad on this host, see README. */
package e.h.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import e.h.b.a.a.u.k;

/** Loads a native ad: answers on the main looper, an ad when the id is set, else an error. */
public final class AdLoader {
    private final String adUnitId;
    private final k.a onLoaded;
    private final c_2 listener;

    public AdLoader(Context context, String adUnitId, k.a onLoaded, c_2 listener) {
        this.adUnitId = adUnitId;
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    public void load(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.u(new m("No ad unit id"));
            } else {
                // The ad is built from the id alone; Google's SDK fetches its content from the
                // network.
                onLoaded.m(new k(adUnitId));
            }
        });
    }
}
