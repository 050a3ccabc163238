/*
 * On click, opens the Countries screen for a result with request code 1200. LoginResultCallback
 * uses the same code, so both launches come back under one request code.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.garrora.Activity.Countries;
import com.garrora.Activity.Main;

public class CountriesClickListener implements View.OnClickListener {
   public final Main activity;

   public CountriesClickListener(Main activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.activity, Countries.class);
      this.activity.startActivityForResult(intent, 1200);
   }
}
