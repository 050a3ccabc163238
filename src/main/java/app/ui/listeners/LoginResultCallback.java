/*
 * Handles the login check made when the connect button is clicked. Errors go to Main.reportError,
 * and a result opens country selection only while Main.powerEnabled is set.
 */
package app.ui.listeners;

import android.content.Intent;

import com.garrora.Activity.Countries;
import com.garrora.Activity.Main;

public class LoginResultCallback implements e.b.j.m.a {
   public final Main activity;

   public LoginResultCallback(Main activity) {
      this.activity = activity;
   }

   @Override
   public void a(e.b.j.o.n error) {
      this.activity.reportError(error);
   }

   @Override
   public void b(Object result) {
      Boolean loggedIn = (Boolean)result;
      if(this.activity.powerEnabled) {
         Intent intent;
         // true opens Countries with request code 1200; false shows a login toast instead.
         if(loggedIn) {
            intent = new Intent(this.activity, Countries.class);
            this.activity.startActivityForResult(intent, 1200);
         } else {
            this.activity.showToast("Login please");
         }
      }

   }
}
