/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.j.m;

import e.b.j.o.n;

/** Callback of a call that answers with a value. */
public interface a {
    void a(n error);

    void b(Object result);
}
