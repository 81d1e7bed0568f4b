package app.nearby.channel;

import contact.ContactMethod;

import errors.ChannelError;

// Ordinal lookup tables for switches over ContactMethod and ChannelError.
public abstract class ChannelErrorMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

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
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[ChannelError.values().length];
        try {
            iArr2[ChannelError.ChannelExistsError.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[ChannelError.NetworkError.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
