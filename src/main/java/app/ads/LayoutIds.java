/*
 * Exposes one public static int array holding a single constant value.
 */
package app.ads;

public final class LayoutIds {
    public static final int[] layoutIds = {2130903422};
}
