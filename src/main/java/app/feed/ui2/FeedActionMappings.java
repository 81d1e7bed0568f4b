/*
 * Maps FeedAction ordinals to switch case numbers: LIKE 1, RATE 2, FLAG 3, BOOKMARK 4, TURN_OFF 5,
 * TURN_ON 6, MUTE 7, UNMUTE 8, MEDIA_OPENED 9. DELETE and any other unlisted action read 0, which
 * falls to the switch's default.
 */
package app.feed.ui2;

import actions.FeedAction;

public abstract class FeedActionMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every FeedAction ordinal is a valid index.
        int[] mapping = new int[FeedAction.values().length];
        try {
            mapping[FeedAction.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.RATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.FLAG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.BOOKMARK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.TURN_OFF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.TURN_ON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.MUTE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.UNMUTE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.MEDIA_OPENED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
