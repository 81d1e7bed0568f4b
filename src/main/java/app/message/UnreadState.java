/*
 * A two-value flag for whether any unread message exists.
 */
package app.message;

public enum UnreadState {
    HAS_UNREAD_MESSAGE,
    NO_UNREAD_MESSAGE
}
