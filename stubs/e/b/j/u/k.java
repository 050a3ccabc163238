/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.j.u;

import e.b.j.o.n;

/** An error of a VPN transport, with its code. */
public class k extends n {
    public final int b;

    public k(String message, int code) {
        super(message);
        this.b = code;
    }
}
