package app.placedetails;

import channel.ChannelAction;

/**
 * ChannelAction の switch 用の序数テーブル。
 */
public abstract class ChannelActionSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        int[] mapping = new int[ChannelAction.values().length];
        try
        {
            mapping[ChannelAction.TURN_ON.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[ChannelAction.TURN_OFF.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[ChannelAction.MUTE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[ChannelAction.UNMUTE.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[ChannelAction.PREFERRED_CHANNEL.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
