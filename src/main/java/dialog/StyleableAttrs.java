/*
 * Attribute index arrays for obtainAttributes. Both class arrays hold the single framework name
 * attribute, so index 0 in readAttributes reads it.
 */
package dialog;

public abstract class StyleableAttrs {
    public static final int[] classNameAttrs;
    public static final int[] classLabelAttrs;
    public static final int[] styleAttrs;

    public static final int[] viewAttrs;

    static {
        classNameAttrs = new int[]{android.R.attr.name};
        classLabelAttrs = new int[]{android.R.attr.name};
        styleAttrs = new int[]{2130969589};

        viewAttrs = new int[]{2130969041};
    }
}
