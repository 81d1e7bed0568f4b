/*
 * Maps Status ordinals to switch case numbers, Active to 1 and Inactive to 2, and is built once in
 * the static initializer.
 */
package app.language.items;

/**
 * Status の switch 用の序数テーブル。
 */
public abstract class StatusSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        // The table is filled in a local array and assigned to the final field only after both
        // stores have run.
        int[] mapping = new int[Status.values().length];
        try
        {
            mapping[Status.Active.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[Status.Inactive.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
