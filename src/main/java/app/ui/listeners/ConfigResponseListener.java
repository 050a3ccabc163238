/*
 * Parses the remote config JSON received after login and fills the static AdConfig fields from it.
 * The moreappsgrid array becomes MoreAppItem entries appended to AdConfig.moreAppsList, then each
 * ad unit id and two boolean flags are read. AdManager is initialized, one interstitial starts
 * loading, and splash moves on to Main only after every field has parsed. On a parse error the
 * list is cleared and splash just closes.
 */
package app.ui.listeners;

import android.content.Intent;

import com.android.volley.Response;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.MoreAppItem;

import com.garrora.Activity.Main;
import com.garrora.Activity.Splash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseListener implements Response.Listener<JSONObject> {
   public final Splash splash;

   public ConfigResponseListener(Splash splash) {
      this.splash = splash;
   }

   @Override
   public final void onResponse(JSONObject config) {
      try {
         // Any missing key throws JSONException and skips every later step; the catch closes
         // splash.
         JSONArray moreApps = config.getJSONArray("moreappsgrid");

         // Entries are appended rather than replacing the list. SplashLoginCallback clears the
         // list before it sends the request, so a successful login starts this loop from an empty
         // list.
         for(int i = 0; i < moreApps.length(); ++i) {
            JSONObject entry = moreApps.getJSONObject(i);
            MoreAppItem item = new MoreAppItem(entry.getString("picture"), entry.getString("link"), entry.getString("name"), entry.getString("type"));
            AdConfig.moreAppsList.add(item);
         }

         AdConfig.facebookInterstitialId = config.getString("FACEBOOK_INTERSTITIAL");
         AdConfig.facebookNativeId = config.getString("FACEBOOK_NATIVE");
         AdConfig.facebookNative1Id = config.getString("FACEBOOK_NATIVE1");
         AdConfig.facebookNativeBannerId = config.getString("FB_NATIVEBANNER");
         AdConfig.facebookBannerId = config.getString("FB_BANNER");
         AdConfig.facebookInterstitialCpmId = config.getString("FACEBOOK_INTERSTITIALCPM");
         AdConfig.facebookNativeCpmId = config.getString("FACEBOOK_NATIVECPM");
         AdConfig.facebookNative1CpmId = config.getString("FACEBOOK_NATIVE1CPM");
         AdConfig.facebookNativeBannerCpmId = config.getString("FB_NATIVEBANNERCPM");
         AdConfig.facebookBannerCpmId = config.getString("FB_BANNERCPM");
         AdConfig.admobInterstitialId = config.getString("GOOGLE_INTERSTITIAL");
         AdConfig.admobNativeId = config.getString("GOOGLE_NATIVE");
         AdConfig.admobNative1Id = config.getString("GOOGLE_NATIVE1");
         AdConfig.admobNativeBannerId = config.getString("GOOGLE_NATIVEBANNER");
         AdConfig.admobBannerId = config.getString("GOOGLE_BANNER");
         // Both flags arrive as strings. Boolean.parseBoolean yields true only for "true" in any
         // letter case, so a value of "1" or "yes" gives false.
         AdConfig.useAltNetwork = Boolean.parseBoolean(config.getString("FACEBOOKADSFIRST"));
         AdConfig.adsEnabled = Boolean.parseBoolean(config.getString("SHOWSKIP"));
         AdManager manager = AdManager.getInstance();
         manager.initializeAds(splash);
         // The flag picks which interstitial loads first: true calls loadFacebookInterstitial,
         // false calls loadGoogleInterstitial. In both cases AdManager has just been initialized
         // with splash.
         if(AdConfig.useAltNetwork) {
            manager.loadFacebookInterstitial(splash);
         } else {
            manager.loadGoogleInterstitial(splash);
         }

         // Splash is finished right after Main starts, so pressing Back in Main does not return to
         // the splash screen.
         Intent intent = new Intent(splash, Main.class);
         splash.startActivity(intent);
         splash.finish();
      } catch (JSONException e) {
         // After a parse failure, the partial grid is dropped and splash closes, as after a
         // failed request.
         e.printStackTrace();
         AdConfig.moreAppsList.clear();
         splash.finish();
      }

   }
}
