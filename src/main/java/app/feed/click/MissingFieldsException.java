/*
 * Unchecked exception for a message that lacked required fields. The no-argument form supplies a
 * default message, and the other three pass the message and cause on to RuntimeException.
 */
package app.feed.click;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public MissingFieldsException(String message) {
        super(message);
    }

    public MissingFieldsException(String message, Throwable cause) {
        super(message, cause);
    }

    public MissingFieldsException(Throwable cause) {
        super(cause);
    }
}
