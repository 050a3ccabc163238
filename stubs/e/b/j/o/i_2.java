/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.j.o;

/** No network. */
public class i_2 extends n {
    public i_2(String message) {
        super(message);
    }
}
