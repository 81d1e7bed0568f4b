package app.nearby.channel;

import contact.ContactMethod;

// Ordinal lookup table for switches over ContactMethod.
public abstract class ChannelTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ContactMethod.values().length];
        try {
            iArr[ContactMethod.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ContactMethod.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ContactMethod.AUTOMATED_CALL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
