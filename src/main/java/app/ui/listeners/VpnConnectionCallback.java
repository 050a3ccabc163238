/*
 * Reports the outcome of starting a VPN session with a toast on the owning activity. On success it
 * also increments a stored connection counter under the countConnection key.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.widget.Toast;

public class VpnConnectionCallback implements e.b.j.m.b {
   public final VpnStartCallback owner;

   public VpnConnectionCallback(VpnStartCallback owner) {
      this.owner = owner;
   }

   @Override
   public void a(e.b.j.o.n error) {
      Toast.makeText(this.owner.activity, "Error Connecting", Toast.LENGTH_SHORT).show();
   }

   @Override
   public void b() {
      Toast.makeText(this.owner.activity, "VPN Connected", Toast.LENGTH_SHORT).show();
      // The count is read with a default of 0, so the first successful connection stores 1 and the
      // next stores 2.
      int count = e.h.b.b.a.t("countConnection", 0) + 1;
      SharedPreferences.Editor editor = e.h.b.b.a.u().edit();
      editor.putInt("countConnection", count);
      editor.apply();
      if(!e.h.b.b.a.u().getBoolean("isRate", false) && e.h.b.b.a.t("countConnection", 0) == 2 && e.h.b.b.a.t("countConnection", 0) == 5) {
         e.h.b.b.a.t("countConnection", 0);
      }

   }
}
