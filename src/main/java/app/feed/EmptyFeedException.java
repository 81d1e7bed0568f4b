/*
 * Feed failure signalled through the one shared INSTANCE rather than new objects.
 */
package app.feed;

public final class EmptyFeedException extends FeedException {

    public static final EmptyFeedException INSTANCE = new EmptyFeedException();
}
