/*
 * Builds an array, once at class load, that is indexed by ShimmerLayoutType ordinal. It maps
 * LINEAR_VERTICAL, LINEAR_HORIZONTAL and GRID to 1, 2 and 3, and leaves 0 for any other constant.
 */
package app.layout;

import app.shimmer.ShimmerLayoutType;

public abstract class LayoutModeSwitchMap {
    // Maps each layout type's ordinal to its branch number in a switch.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ShimmerLayoutType.values().length];
        try {
            mapping[ShimmerLayoutType.LINEAR_VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShimmerLayoutType.LINEAR_HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShimmerLayoutType.GRID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
