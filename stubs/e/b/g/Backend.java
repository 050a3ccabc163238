/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.g;

import java.util.ArrayList;
import java.util.List;

import e.b.d.c.f.d_2;
import e.b.j.m.a;
import e.b.j.o.n;

/**
 * The partner backend: login and the countries it has servers in. Its country list is the
 * server's data, here the system property vpn.countries (comma-separated codes).
 */
public final class Backend {
    boolean loggedIn;

    /** Whether the client is logged in. */
    public void b(a callback) {
        callback.b(loggedIn);
    }

    /** The countries with servers. */
    public void c(a callback) {
        if (!loggedIn) {
            callback.a(new n("Not logged in"));
            return;
        }
        List<d_2> countries = new ArrayList<>();
        for (String code : System.getProperty("vpn.countries", "").split(",")) {
            if (!code.trim().isEmpty()) {
                countries.add(new d_2(code.trim()));
            }
        }
        callback.b(new e.b.d.c.i.a(countries));
    }

    /** Logs in; the anonymous login always succeeds. */
    public void e(e.b.d.c.d.a method, a callback) {
        loggedIn = true;
        callback.b(new e.b.d.c.i.e_2());
    }
}
