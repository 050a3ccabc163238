/*
 * On click, starts the More activity on top of Main as a plain start: no result is expected, and
 * Main is not finished.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.garrora.Activity.Main;
import com.garrora.Activity.More;

public class MoreClickListener implements View.OnClickListener {
   public final Main activity;

   public MoreClickListener(Main activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.activity, More.class);
      this.activity.startActivity(intent);
   }
}
