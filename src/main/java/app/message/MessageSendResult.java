/*
 * The two outcomes a message send reports: sent or failed.
 */
package app.message;

public enum MessageSendResult {
    MESSAGE_SENT,
    MESSAGE_SEND_FAILED
}
