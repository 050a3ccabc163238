/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.d.c.d;

/** How to log in. */
public final class a {
    public final String method;

    public a(String method) {
        this.method = method;
    }
}
