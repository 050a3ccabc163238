/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.d.c.i;

import java.util.List;

import e.b.d.c.f.d_2;

/** The countries the backend has servers in. */
public final class a {
    private final List<d_2> countries;

    public a(List<d_2> countries) {
        this.countries = countries;
    }

    public List<d_2> a() {
        return countries;
    }
}
