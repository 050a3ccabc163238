/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package e.b.d.c.f;

/** A country with servers, by its code. */
public final class d_2 {
    private final String country;

    public d_2(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
