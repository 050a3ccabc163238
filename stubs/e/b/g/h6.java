/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.g;

/** A transport the VPN can run over. */
public final class h6 {
    public final String name;

    public h6(String name) {
        this.name = name;
    }
}
