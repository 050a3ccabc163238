/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.g;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The one registry of the client: the VPN state listeners and the running session. */
public final class p6 {
    /** Runs a continuation on the thread that hands it on. */
    public static final Executor l = Runnable::run;

    static p6 registry = new p6();

    public final List<e.b.j.m.h_2> b_3 = new ArrayList<>();
    c6 session;

    public static p6 c() {
        return registry;
    }

    /** The running session's info, as a finished task. */
    public Task d() {
        return new Task(session);
    }

    public static final class Task {
        private final c6 info;

        Task(c6 info) {
            this.info = info;
        }

        public void g(b continuation, Executor executor, Object cancellation) {
            executor.execute(() -> continuation.a(info));
        }
    }
}
