/*
 * Invalid-feed failure exposed as one shared INSTANCE instead of fresh objects.
 */
package app.feed;

public final class InvalidFeedException extends FeedException {

    public static final InvalidFeedException INSTANCE = new InvalidFeedException();
}
