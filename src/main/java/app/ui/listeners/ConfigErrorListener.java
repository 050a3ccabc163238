/*
 * Handles a failed config request by closing the splash activity, so no ad setup runs and Main is
 * not started from this path.
 */
package app.ui.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.garrora.Activity.Splash;

public final class ConfigErrorListener implements Response.ErrorListener {
   public final Splash splash;

   public ConfigErrorListener(Splash splash) {
      this.splash = splash;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      this.splash.finish();
   }
}
