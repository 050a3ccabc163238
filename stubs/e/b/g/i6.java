/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.g;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;

import java.util.List;

import e.b.j.m.h_2;
import e.b.j.o.n;

/** The SDK's entry point: makes the client and holds its settings. */
public final class i6 {
    private static k6 client;
    public static List<h6> transports;
    public static NotificationConfig notificationConfig;
    public static int logLevel;

    /** Makes the client, with a new registry. */
    public static k6 d(ClientInfo info) {
        p6.registry = new p6();
        client = new k6(info);
        return client;
    }

    /** Sets up what the client needs beside its settings; the stand-in needs nothing. */
    public static void c() {
    }

    public static void h(List<h6> transports, e.b.j.m.b callback) {
        i6.transports = transports;
        callback.b();
    }

    public static void g(NotificationConfig config) {
        notificationConfig = config;
    }

    public static void f(int level) {
        logLevel = level;
    }

    /** Registers a state listener and tells it the current state. */
    public static void a(h_2 listener) {
        p6.c().b_3.add(listener);
        if (client.vpn.state != null) {
            listener.j0(client.vpn.state);
        }
    }

    /** Hands the current state to the callback, or an error when it is not known. */
    public static void e(e.b.j.m.a callback) {
        if (client.vpn.state == null) {
            callback.a(new n("VPN state unknown"));
        } else {
            callback.b(client.vpn.state);
        }
    }
}
