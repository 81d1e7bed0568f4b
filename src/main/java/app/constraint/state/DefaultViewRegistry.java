/*
 * A shared single instance, EMPTY, whose views map starts with no entries.
 */
package app.constraint.state;

public final class DefaultViewRegistry extends ViewRegistry {
    public static final DefaultViewRegistry EMPTY = new DefaultViewRegistry();
}
