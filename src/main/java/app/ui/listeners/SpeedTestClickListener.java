/*
 * On click, starts the speed test MainActivity and then asks AdManager for an interstitial. The
 * activity starts first, which is the reverse of the order in ExitClickListener.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.garrora.Activity.Main;
import com.fdossena.speedtest.ui.MainActivity;

import app.ads.AdManager;

public class SpeedTestClickListener implements View.OnClickListener {
   public final Main activity;

   public SpeedTestClickListener(Main activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.activity, MainActivity.class);
      this.activity.startActivity(intent);
      AdManager.getInstance().showInterstitial();
   }
}
