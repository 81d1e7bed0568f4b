package app.layout;

import listlayout.ListLayoutType;

public abstract class LayoutModeSwitchMap {
    // Maps each layout type's ordinal to its branch number in a switch.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ListLayoutType.values().length];
        try {
            mapping[ListLayoutType.LINEAR_VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ListLayoutType.LINEAR_HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ListLayoutType.GRID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
