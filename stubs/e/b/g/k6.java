/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.g;

import com.anchorfree.partner.api.ClientInfo;

/** The client made from a ClientInfo: its VPN and its backend. */
public final class k6 {
    public final ClientInfo info;
    private final Backend backend = new Backend();
    final z3 vpn = new z3(backend);

    k6(ClientInfo info) {
        this.info = info;
    }

    public r6 a() {
        return vpn;
    }

    public Backend b() {
        return backend;
    }
}
