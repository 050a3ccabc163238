/*
 * On click, delegates to Main.checkConnection; the listener keeps no state beyond the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.garrora.Activity.Main;

public final class MainClickListener implements View.OnClickListener {
   public final Main activity;

   public MainClickListener(Main activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.checkConnection();
   }
}
