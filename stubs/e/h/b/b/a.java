/* Stand-in for the preferences helper library, which no registry here serves: see README. */
package e.h.b.b;

import android.content.SharedPreferences;

/** The app's preferences, which MyApplication hands in at start. */
public final class a {
    public static SharedPreferences b_3;

    public static SharedPreferences u() {
        return b_3;
    }

    public static int t(String key, int defaultValue) {
        return b_3.getInt(key, defaultValue);
    }
}
