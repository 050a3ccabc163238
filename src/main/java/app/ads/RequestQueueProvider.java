/*
 * Creates the shared Volley queue on first use and returns that same queue afterwards; its
 * HurlStack rewrites each request's URL when config.url is set.
 */
package app.ads;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The one app-wide Volley queue. When the system property config.url is set, requests to the
 * config host go to that base instead (its stand-in server, see README).
 */
public final class RequestQueueProvider {
    public static final String CONFIG_HOST = "https://config.example/";

    private static RequestQueue queue;

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (queue == null) {
            // Built from the application context so the queue never holds the activity passed in;
            // config.url is read per request, so setting it after the queue exists still takes
            // effect.
            queue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(url -> {
                String base = System.getProperty("config.url");
                // String.replace swaps every CONFIG_HOST occurrence: with config.url set to B,
                // CONFIG_HOST + "x" becomes B + "x", and URLs without it pass unchanged.
                return base == null ? url : url.replace(CONFIG_HOST, base);
            }));
        }
        return queue;
    }
}
