/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.g;

/** The VPN of a client; z3 is the one kind there is. */
public interface r6 {
}
