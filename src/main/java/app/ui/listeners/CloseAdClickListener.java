/*
 * On click, hides the activity's ad card and shows the ad container view instead, swapping which
 * of the two ad areas is visible.
 */
package app.ui.listeners;

import android.view.View;

import com.garrora.Activity.Main;
import com.garrora.R;

public class CloseAdClickListener implements View.OnClickListener {
   public final Main activity;

   public CloseAdClickListener(Main activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.adsCard.setVisibility(View.GONE);
      this.activity.findViewById(R.id.ad_container).setVisibility(View.VISIBLE);
   }
}
