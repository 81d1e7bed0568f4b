/*
 * Maps each ActionType ordinal to a switch case number: TURN_ON 1, TURN_OFF 2, MUTE 3, UNMUTE 4
 * and PREFERRED_CHANNEL 5.
 */
package app.placedetails;

import app.feed.mapper.ActionType;

/**
 * ChannelAction の switch 用の序数テーブル。
 */
public abstract class ChannelActionSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        int[] mapping = new int[ActionType.values().length];
        // A NoSuchFieldError for any one constant is caught, so its slot stays 0 and the other
        // stores still run; an entry of 0 matches no case.
        try
        {
            mapping[ActionType.TURN_ON.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[ActionType.TURN_OFF.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[ActionType.MUTE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[ActionType.UNMUTE.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[ActionType.PREFERRED_CHANNEL.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
