/*
 * Runs after a Boolean check on the VPN client. On true it builds a SessionConfig and starts a
 * session through the client, reporting the outcome to VpnConnectionCallback. On false it shows a
 * restart toast, and errors from the check go to Main.reportError.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.anchorfree.sdk.SessionConfig;
import com.garrora.Activity.Main;
import com.garrora.MyApplication;

import e.b.g.r6;
import e.b.g.z3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;

public class VpnStartCallback implements e.b.j.m.a {
   public final Main activity;

   public VpnStartCallback(Main activity) {
      this.activity = activity;
   }

   @Override
   public void a(e.b.j.o.n error) {
      this.activity.reportError(error);
   }

   @Override
   public void b(Object result) {
      if((Boolean)result) {
         ArrayList protocols = new ArrayList();
         protocols.add("hydra");
         protocols.add("openvpn_tcp");
         protocols.add("openvpn_udp");
         // This single pattern goes into the bypass rule built below, together with an empty
         // immutable options map from Collections.emptyMap.
         LinkedList<String> bypassDomains = new LinkedList<>();
         bypassDomains.add("*wtfismyip.com");
         r6 vpn = MyApplication.vpnClient.a();
         SessionConfig.b builder = new SessionConfig.b();
         builder.d = "m_ui";
         // The builder is filled through its fields directly. n is cleared before the three
         // protocol strings are added, so it holds exactly those three. e_3 takes the country code
         // Main currently holds.
         builder.n.clear();
         builder.n.addAll(protocols);
         builder.h = "hydra";
         builder.e_3 = this.activity.countryCode;
         Map<String, Object> options = Collections.emptyMap();
         e.b.g.a7.a.c_2 bypassRule = new e.b.g.a7.a.c_2("bypass", options, bypassDomains);
         builder.b.add(bypassRule);
         SessionConfig config = builder.a();
         VpnConnectionCallback callback = new VpnConnectionCallback(this);
         ((z3)vpn).a(config, callback);
      } else {
         Toast.makeText(this.activity, "Restart DORA VPN", Toast.LENGTH_SHORT).show();
      }

   }
}
