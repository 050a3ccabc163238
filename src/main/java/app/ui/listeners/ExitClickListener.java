/*
 * On click, asks AdManager to show an interstitial and then finishes the main activity, closing
 * it.
 */
package app.ui.listeners;

import android.view.View;

import com.garrora.Activity.Main;

import app.ads.AdManager;

public class ExitClickListener implements View.OnClickListener {
   public final Main activity;

   public ExitClickListener(Main activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      AdManager.getInstance().showInterstitial();
      this.activity.finish();
   }
}
