/*
 * Holds one shared array of six attribute resource ids.
 */
package app.ui;

public final class AttrIds {
   public static final int[] ATTR_IDS = new int[]{2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420};
}
