/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.j.m;

import e.b.j.o.n;

/** Callback of a call that answers with no value. */
public interface b {
    /** Does nothing either way. */
    b a_4 = new b() {
        @Override
        public void a(n error) {
        }

        @Override
        public void b() {
        }
    };

    void a(n error);

    void b();
}
