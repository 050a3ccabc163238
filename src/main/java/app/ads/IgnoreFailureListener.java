/*
 * Shared Volley error listener that discards every error, so a failed request changes no state.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoreFailureListener implements Response.ErrorListener {
    public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
