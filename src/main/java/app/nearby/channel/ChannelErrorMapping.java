/*
 * Fills two ordinal-to-case arrays at class load. AccountType EMAIL and SMS map to 1 and 2, and
 * ChannelErrorType ChannelExistsError and NetworkError map to 1 and 2. Every other ordinal reads
 * 0.
 */
package app.nearby.channel;

import account.AccountType;

import error.ChannelErrorType;

// Ordinal lookup tables for switches over AccountType and ChannelErrorType.
public abstract class ChannelErrorMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[AccountType.values().length];
        // Each assignment is wrapped on its own, so if a named constant is absent from the enum at
        // run time, the NoSuchFieldError is swallowed and only that slot stays 0.
        try {
            iArr[AccountType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AccountType.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[ChannelErrorType.values().length];
        try {
            iArr2[ChannelErrorType.ChannelExistsError.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[ChannelErrorType.NetworkError.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
