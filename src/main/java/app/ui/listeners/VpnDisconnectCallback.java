/*
 * Handles a disconnect request: errors go to Main.reportError, and success shows a short toast.
 * Neither path changes any activity state.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.garrora.Activity.Main;

public class VpnDisconnectCallback implements e.b.j.m.b {
   public final Main activity;

   public VpnDisconnectCallback(Main activity) {
      this.activity = activity;
   }

   @Override
   public void a(e.b.j.o.n error) {
      this.activity.reportError(error);
   }

   @Override
   public void b() {
      Toast.makeText(this.activity, "VPN Disconnect", Toast.LENGTH_SHORT).show();
   }
}
