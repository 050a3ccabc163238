/*
 * Handles the anonymous login started on splash. On success it resets the retry counter, clears
 * the more-apps list and queues a GET request for the remote config. ConfigResponseListener
 * handles a successful response and ConfigErrorListener a failed one.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import com.garrora.Activity.Splash;

import app.ads.AdConfig;
import app.ads.RequestQueueProvider;
import app.ui.state.LaunchCounter;

public class SplashLoginCallback implements e.b.j.m.a {
   public final Splash splash;

   public SplashLoginCallback(Splash splash) {
      this.splash = splash;
   }

   @Override
   public void a(e.b.j.o.n error) {
      int attempts = LaunchCounter.count;
      // Restart the splash screen once before reporting the login error
      if(attempts == 0) {
         LaunchCounter.count = attempts + 1;
         Intent intent = new Intent(this.splash, Splash.class);
         this.splash.startActivity(intent);
         this.splash.finish();
      } else {
         Toast.makeText(this.splash, error.getMessage(), Toast.LENGTH_SHORT).show();
      }

   }

   @Override
   public void b(Object result) {
      LaunchCounter.count = 0;
      AdConfig.moreAppsList.clear();
      RequestQueueProvider.getRequestQueue(splash).add(new JsonObjectRequest(Request.Method.GET, "https://config.example/APPSVPN/usavpn.json", null, new ConfigResponseListener(splash), new ConfigErrorListener(splash)));
   }
}
