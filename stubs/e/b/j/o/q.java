/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.j.o;

/** The user revoked the VPN permission. */
public class q extends n {
    public q(String message) {
        super(message);
    }
}
