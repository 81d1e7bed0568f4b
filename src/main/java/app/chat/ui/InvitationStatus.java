/*
 * Six invitation states; their ordinals 0 to 5 follow this declaration order.
 */
package app.chat.ui;

public enum InvitationStatus {
    INITIAL,
    UNSUBSCRIBED,
    DECLINED,
    CANCELLED,
    OTHER,
    UNAVAILABLE
}
