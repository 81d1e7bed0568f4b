/*
 * Builds at class load an AccountType ordinal table with EMAIL, SMS and AUTOMATED_CALL as cases 1,
 * 2 and 3; unlisted ordinals keep 0.
 */
package app.nearby.channel;

import account.AccountType;

// Ordinal lookup table for switches over AccountType.
public abstract class ChannelTypeSwitch {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AccountType.values().length];
        // Per-entry try blocks keep class initialisation going if one constant is absent at run
        // time.
        try {
            iArr[AccountType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AccountType.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AccountType.AUTOMATED_CALL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
