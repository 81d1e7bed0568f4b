/*
 * Builds two switch lookup tables. The first maps FeedAction ordinals to case numbers: LIKE 1,
 * RATE 2, FLAG 3, MUTE 4, BOOKMARK 5, DELETE 6, MEDIA_OPENED 7, TURN_OFF 8, TURN_ON 9, UNMUTE 10.
 * The second maps Alignment ordinals, with START 1 and END 2. Unlisted constants read 0 in either
 * table.
 */
package app.feed.ui2;

import actions.FeedAction;

import alignment.Alignment;

public abstract class FeedEventMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // For example, mapping[FeedAction.MUTE.ordinal()] ends up holding 4, so a switch reading
        // this table routes MUTE to its case 4.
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
            mapping[FeedAction.MUTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.BOOKMARK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.DELETE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.MEDIA_OPENED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.TURN_OFF.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.TURN_ON.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedAction.UNMUTE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        // A separate array sized by Alignment, so its indexes are unrelated to the FeedAction
        // table above.
        int[] alignmentMapping = new int[Alignment.values().length];
        try {
            alignmentMapping[Alignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMapping[Alignment.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = alignmentMapping;
    }
}
