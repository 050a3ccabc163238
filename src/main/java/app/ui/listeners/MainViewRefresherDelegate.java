/*
 * Refreshes Main's country label and flag on the UI thread, holding the SessionCallback directly
 * rather than going through MainViewCallback. The label falls back to UNKNOWN when countryName is
 * null.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.Activity.Main;

public final class MainViewRefresherDelegate implements Runnable {
   public final Main.SessionCallback sessionCallback;

   public MainViewRefresherDelegate(Main.SessionCallback sessionCallback) {
      this.sessionCallback = sessionCallback;
   }

   @Override
   public final void run() {
      Main.SessionCallback owner = this.sessionCallback;
      Main main = owner.activity;
      TextView countryText = main.countryText;
      String name = main.countryName;
      String label = name;
      if(name == null) {
         label = "UNKNOWN";
      }

      countryText.setText(label);
      Main activity = owner.activity;
      ImageView flag = activity.countryFlag;
      Resources resources = activity.getResources();
      // The drawable name is "drawable/" plus countryCode, resolved in Main's own package. For a
      // code of "de" this gives "drawable/de", and 0 comes back when no such drawable exists.
      StringBuilder path = new StringBuilder("drawable/");
      path.append(owner.activity.countryCode);
      String resourceName = path.toString();
      Main packageOwner = owner.activity;
      int resourceId = resources.getIdentifier(resourceName, "drawable", packageOwner.getPackageName());
      flag.setImageResource(resourceId);
   }
}
