/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.d.c.i;

/** The logged-in user. */
public final class e_2 {
}
