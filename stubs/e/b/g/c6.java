/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.g;

import com.anchorfree.sdk.SessionConfig;

/** The running session's info. */
public final class c6 {
    public final SessionConfig config;

    public c6(SessionConfig config) {
        this.config = config;
    }
}
