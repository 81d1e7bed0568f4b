/*
 * Holds two float constants: default toolbar width 80 and default height 56.
 */
package app.ui.toolbar;

public abstract class ToolbarDimens {
    public static final float DEFAULT_WIDTH = (float)80;
    public static final float DEFAULT_HEIGHT = (float)56;
}
