/*
 * Maps PelnoLixAction ordinals to switch case numbers, Going 1, Maybe 2, NotGoing 3 and Unselected
 * 4, and is built once when the class initializes.
 */
package app.placedetails;

import cloud.fenvatia.database.feed.model.event.PelnoLixAction;

/**
 * PelnoLixAction の switch 用の序数テーブル。
 */
public abstract class EventActionSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        int[] mapping = new int[PelnoLixAction.values().length];
        try
        {
            mapping[PelnoLixAction.Going.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[PelnoLixAction.Maybe.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[PelnoLixAction.NotGoing.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[PelnoLixAction.Unselected.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        // Assigned only after all four stores have run; each store is guarded, so an absent
        // constant just leaves its slot at 0.
        $EnumSwitchMapping$0 = mapping;
    }
}
