/*
 * Runs an anonymous login on the application's shared VPN client. It passes a SplashLoginCallback
 * that carries on the splash flow once the login finishes.
 */
package app.ui.listeners;

import com.garrora.Activity.Splash;
import com.garrora.MyApplication;

public final class AnonymousLoginTask implements Runnable {
   public final Splash splash;

   public AnonymousLoginTask(Splash splash) {
      this.splash = splash;
   }

   @Override
   public final void run() {
      e.b.d.c.d.a authMethod = new e.b.d.c.d.a("anonymous");
      MyApplication.vpnClient.b().e(authMethod, new SplashLoginCallback(splash));
   }
}
