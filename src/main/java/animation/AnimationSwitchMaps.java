/*
 * Builds two lookup tables, filled once in the static initializer, that turn MaskMode and
 * LayerType ordinals into case numbers starting at 1 for switch statements. Each table is sized
 * from values() of its enum, so every constant has a slot, and any slot not assigned keeps the
 * default 0.
 */
package animation;

import mask.MaskMode;

/**
 * MaskMode と LayerType の switch 用の序数テーブル。
 */
public abstract class AnimationSwitchMaps
{
    /**
     * Indexed by MaskMode ordinal: NONE gives 1, SUBTRACT 2, INTERSECT 3 and ADD 4, while any
     * other mode reads 0.
     */
    public static final int[] $SwitchMap$mask$MaskMode = new int[MaskMode.values().length];
    public static final int[] $SwitchMap$animation$LayerType;

    static
    {
        // Each store has its own try, so a NoSuchFieldError for one absent constant leaves only
        // that slot at 0 and the later stores still run.
        try
        {
            $SwitchMap$mask$MaskMode[MaskMode.MASK_MODE_NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$mask$MaskMode[MaskMode.MASK_MODE_SUBTRACT.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$mask$MaskMode[MaskMode.MASK_MODE_INTERSECT.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$mask$MaskMode[MaskMode.MASK_MODE_ADD.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        // Allocated here rather than at its declaration and sized by LayerType.values(); SHAPE
        // through UNKNOWN map to 1 through 7.
        $SwitchMap$animation$LayerType = new int[LayerType.values().length];
        try
        {
            $SwitchMap$animation$LayerType[LayerType.SHAPE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$animation$LayerType[LayerType.PRE_COMP.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$animation$LayerType[LayerType.SOLID.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$animation$LayerType[LayerType.IMAGE.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$animation$LayerType[LayerType.NULL.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$animation$LayerType[LayerType.TEXT.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$animation$LayerType[LayerType.UNKNOWN.ordinal()] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
