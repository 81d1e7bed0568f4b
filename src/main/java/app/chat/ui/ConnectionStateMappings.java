/*
 * Builds a lookup table from ConversationEvent ordinals to case numbers: CONNECTED gets 1,
 * DISCONNECTED gets 2, ERROR gets 3, and every other ordinal stays 0.
 */
package app.chat.ui;

import app.messaging.socket.ConversationEvent;

public abstract class ConnectionStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ConversationEvent.values().length];
        // If a constant is missing from the enum at run time, NoSuchFieldError is thrown; catching
        // it leaves that slot at 0 instead of failing class initialization.
        try {
            mapping[ConversationEvent.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ConversationEvent.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ConversationEvent.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
