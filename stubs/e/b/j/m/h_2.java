/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.j.m;

import e.b.j.o.n;
import e.b.j.x.t2;

/** Listener of the VPN state. */
public interface h_2 {
    void j0(t2 state);

    void k0(n error);
}
