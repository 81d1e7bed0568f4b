/*
 * Builds two lookup tables from enum ordinals to case numbers. MessageSendResult maps MESSAGE_SENT
 * to 1 and MESSAGE_SEND_FAILED to 2, while FeedType maps only Event to 1. Every other ordinal
 * stays 0, and a constant absent at run time is skipped through the caught NoSuchFieldError.
 */
package app.chat.ui;

import cloud.fenvatia.database.feed.model.FeedType;

import app.message.MessageSendResult;

public abstract class FeedEventMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] mapping = new int[MessageSendResult.values().length];
        try {
            mapping[MessageSendResult.MESSAGE_SENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MessageSendResult.MESSAGE_SEND_FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
        int[] mapping2 = new int[FeedType.values().length];
        try {
            mapping2[FeedType.Event.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = mapping2;
    }
}
