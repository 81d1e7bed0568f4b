/*
 * Maps FeedType ordinals to switch case numbers: General 1, Event 2, Poll 3. Other constants read
 * 0, and a constant missing at run time is skipped through the NoSuchFieldError catch.
 */
package app.feed.ui2;

import cloud.fenvatia.database.feed.model.FeedType;

public abstract class FeedTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FeedType.values().length];
        try {
            mapping[FeedType.General.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedType.Event.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedType.Poll.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
