/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.g.a7.a;

import java.util.List;
import java.util.Map;

/** A rule: traffic to these domains bypasses the VPN. */
public final class c_2 {
    public final String name;
    public final Map<String, Object> options;
    public final List<String> domains;

    public c_2(String name, Map<String, Object> options, List<String> domains) {
        this.name = name;
        this.options = options;
        this.domains = domains;
    }
}
