/*
 * On click, opens the activity's drawer from the START edge, which GravityCompat maps to left or
 * right according to layout direction.
 */
package app.ui.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.garrora.Activity.Main;

public class OpenDrawerClickListener implements View.OnClickListener {
   public final Main activity;

   public OpenDrawerClickListener(Main activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.drawerLayout.openDrawer(GravityCompat.START);
   }
}
