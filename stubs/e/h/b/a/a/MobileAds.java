/* Stand-in for the Google ads SDK (ads are not rebuilt): the served SDK loads no ad on this host, see README. */
package e.h.b.a.a;

import android.content.Context;

import e.h.b.a.a.w.b;
import e.h.b.a.a.w.c_2;

/** Initialises the SDK. */
public final class MobileAds {
    public static void initialize(Context context, c_2 listener) {
        // Answers at once here; Google's SDK calls back after initialising.
        listener.a(new b());
    }
}
