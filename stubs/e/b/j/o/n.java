/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.j.o;

/** An error of the VPN service. */
public class n extends Exception {
    public n(String message) {
        super(message);
    }
}
