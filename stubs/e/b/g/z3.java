/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.g;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.sdk.SessionConfig;

import java.util.ArrayList;

import e.b.j.m.h_2;
import e.b.j.o.n;
import e.b.j.x.t2;

/**
 * The VPN: starts and stops sessions. No tunnel is opened; the state moves as a VPN's does and
 * each change reaches every listener in the registry.
 */
public final class z3 implements r6 {
    /** The state the last change left; null when it is not known. */
    public t2 state = t2.IDLE;
    private final Backend backend;

    z3(Backend backend) {
        this.backend = backend;
    }

    /** Starts a session: connecting now, connected once the main looper runs on. */
    public void a(SessionConfig config, e.b.j.m.b callback) {
        if (!backend.loggedIn) {
            callback.a(new n("Not logged in"));
            return;
        }
        change(t2.CONNECTING_VPN);
        new Handler(Looper.getMainLooper()).post(() -> {
            p6.c().session = new c6(config);
            change(t2.CONNECTED);
            callback.b();
        });
    }

    /** Stops the session. */
    public void b(String reason, e.b.j.m.b callback) {
        p6.c().session = null;
        change(t2.IDLE);
        callback.b();
    }

    private void change(t2 next) {
        state = next;
        for (h_2 listener : new ArrayList<>(p6.c().b_3)) {
            listener.j0(next);
        }
    }
}
