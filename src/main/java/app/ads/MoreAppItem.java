/*
 * A value holder built once per grid entry; it checks nothing, so each field holds whatever was
 * passed, null included.
 */
package app.ads;

/**
 * One entry of the more-apps grid, as the remote config lists it.
 */
public class MoreAppItem {
    public final String imageUrl;
    public final String link;
    public final String title;
    public final String installText;

    /**
     * Order matters: picture becomes imageUrl, name becomes title and type becomes installText.
     */
    public MoreAppItem(String picture, String link, String name, String type) {
        this.imageUrl = picture;
        this.link = link;
        this.title = name;
        this.installText = type;
    }
}
