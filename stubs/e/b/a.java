/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b;

import e.b.g.h6;

/** Makes the transports the client can use. */
public final class a {
    public static h6 l() {
        return new h6("hydra");
    }

    public static h6 t() {
        return new h6("openvpn_tcp");
    }

    public static h6 u() {
        return new h6("openvpn_udp");
    }
}
