/*
 * On click, makes the activity's skip layout invisible; INVISIBLE keeps its space in the layout,
 * unlike GONE.
 */
package app.ui.listeners;

import android.view.View;

import com.garrora.Activity.Main;

public class HideOverlayClickListener implements View.OnClickListener {
   public final Main activity;

   public HideOverlayClickListener(Main activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.skipLayout.setVisibility(View.INVISIBLE);
   }
}
