/*
 * On click, asks the shared VPN client through b().b for a Boolean. LoginResultCallback reads that
 * value as logged in or not.
 */
package app.ui.listeners;

import android.view.View;

import com.garrora.Activity.Main;
import com.garrora.MyApplication;

public final class VpnConnectClickListener implements View.OnClickListener {
   public final Main activity;

   public VpnConnectClickListener(Main activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MyApplication.vpnClient.b().b(new LoginResultCallback(this.activity));
   }
}
