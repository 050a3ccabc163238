/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.g;

import e.b.j.o.n;

/** Hands the session's info to a callback, or an error when no session runs. */
public final class b {
    private final e.b.j.m.a callback;

    public b(e.b.j.m.a callback) {
        this.callback = callback;
    }

    void a(c6 info) {
        if (info == null) {
            callback.a(new n("No session running"));
        } else {
            callback.b(info);
        }
    }
}
