/*
 * Whatever the client reports, this calls Main.connectVpn for the owner's activity. On error it
 * first clears countryCode and afterwards also reports the error.
 */
package app.ui.listeners;

import com.garrora.Activity.Main;

public class VpnStatusCallback implements e.b.j.m.b {
   public final Main.ReconnectCallback owner;

   public VpnStatusCallback(Main.ReconnectCallback owner) {
      this.owner = owner;
   }

   @Override
   public void a(e.b.j.o.n error) {
      this.owner.activity.countryCode = "";
      Main.connectVpn(this.owner.activity);
      this.owner.activity.reportError(error);
   }

   @Override
   public void b() {
      Main.connectVpn(this.owner.activity);
   }
}
