/*
 * Maps each CompletionStatus ordinal to a case number for a switch: Ended to 1, Cancelled to 2,
 * and every other status to the array default 0.
 */
package app.player.state;

import status.CompletionStatus;

public abstract class PlayerStateMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CompletionStatus.values().length];
        try {
            // NoSuchFieldError is swallowed, so a missing constant only leaves its slot at 0.
            mapping[CompletionStatus.Ended.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompletionStatus.Cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
