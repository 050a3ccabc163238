/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.j.o;

/** The user did not grant the VPN permission. */
public class o extends n {
    public o(String message) {
        super(message);
    }
}
