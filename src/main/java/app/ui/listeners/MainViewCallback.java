/*
 * Either outcome of the client call posts a refresh of the country label and flag through
 * runOnUiThread. Android requires views to be touched on the UI thread. Error and success each use
 * their own refresher class.
 */
package app.ui.listeners;

import com.garrora.Activity.Main;

public class MainViewCallback implements e.b.j.m.a {
   public final Main.SessionCallback sessionCallback;

   public MainViewCallback(Main.SessionCallback sessionCallback) {
      this.sessionCallback = sessionCallback;
   }

   @Override
   public void a(e.b.j.o.n error) {
      this.sessionCallback.activity.runOnUiThread(new MainViewRefresherAlt(this));
   }

   @Override
   public void b(Object result) {
      this.sessionCallback.activity.runOnUiThread(new MainViewRefresher(this));
   }
}
