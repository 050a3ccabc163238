/*
 * Runs on the UI thread after the error path of MainViewCallback. It sets Main's country label to
 * countryName, or UNKNOWN when that is null, and looks up the flag drawable named after
 * countryCode.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.Activity.Main;

public final class MainViewRefresherAlt implements Runnable {
   public final MainViewCallback callback;

   public MainViewRefresherAlt(MainViewCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      MainViewCallback owner = this.callback;
      Main main = owner.sessionCallback.activity;
      TextView countryText = main.countryText;
      String name = main.countryName;
      String label = name;
      if(name == null) {
         label = "UNKNOWN";
      }

      countryText.setText(label);
      Main activity = owner.sessionCallback.activity;
      ImageView flag = activity.countryFlag;
      Resources resources = activity.getResources();
      // An empty countryCode yields "drawable/". getIdentifier returns 0 for any name that matches
      // no drawable in the app's package.
      StringBuilder path = new StringBuilder("drawable/");
      path.append(owner.sessionCallback.activity.countryCode);
      String resourceName = path.toString();
      Main packageOwner = owner.sessionCallback.activity;
      int resourceId = resources.getIdentifier(resourceName, "drawable", packageOwner.getPackageName());
      flag.setImageResource(resourceId);
   }
}
