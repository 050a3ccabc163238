package app.ui.listeners;

import com.garrora.Activity.Splash;

public final class ConfigErrorListener implements e.c.c.q.a {
   public final Splash splash;

   public ConfigErrorListener(Splash splash) {
      this.splash = splash;
   }

   @Override
   public final void a(e.c.c.u error) {
      // A failed config request closes splash without opening Main.
      this.splash.finish();
   }
}
