/*
 * Feed failure reused as the single shared INSTANCE rather than created anew.
 */
package app.feed;

public final class FeedStateException extends FeedException {

    public static final FeedStateException INSTANCE = new FeedStateException();
}
