/*
 * Maps FeedAction ordinals to menu switch cases with the same seven actions and numbers as
 * FeedActionListMappings: RATE 1, FLAG 2, MUTE 3, DELETE 4, TURN_OFF 5, UNMUTE 6, TURN_ON 7.
 * Unlisted actions read 0.
 */
package app.feed.ui2;

import actions.FeedAction;

public abstract class FeedActionMenuMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FeedAction.values().length];
        try {
            mapping[FeedAction.RATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.FLAG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.MUTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.TURN_OFF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.UNMUTE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.TURN_ON.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
