/*
 * Shares two fixed float sizes as constants: 80 for the large size and 56 for the small one.
 */
package ui;

public abstract class LayoutDimens {
    public static final float sizeLarge = 80;
    public static final float sizeSmall = 56;
}
