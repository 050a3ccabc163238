/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.j.x;

/** The VPN states; Main reads their ordinals. */
public enum t2 {
    UNKNOWN,
    CONNECTED,
    IDLE,
    PAUSED,
    CONNECTING_CREDENTIALS,
    CONNECTING_VPN,
    CHECKING_VPN
}
