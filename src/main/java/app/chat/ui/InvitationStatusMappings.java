/*
 * Maps InvitationStatus ordinals to case numbers 1 to 6 in the order listed below, which is not
 * the enum's declaration order. A constant missing at run time leaves its slot at 0.
 */
package app.chat.ui;

public abstract class InvitationStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InvitationStatus.values().length];
        try {
            mapping[InvitationStatus.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InvitationStatus.UNSUBSCRIBED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // CANCELLED gets 3 ahead of DECLINED's 4 even though DECLINED is declared first. So
        // mapping[2] (DECLINED) is 4 and mapping[3] (CANCELLED) is 3, and code switching on these
        // numbers must use this order.
        try {
            mapping[InvitationStatus.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InvitationStatus.DECLINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InvitationStatus.OTHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InvitationStatus.UNAVAILABLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
