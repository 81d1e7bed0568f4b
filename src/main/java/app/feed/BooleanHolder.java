/*
 * Mutable box for a single boolean that callers read and set directly.
 */
package app.feed;

public final class BooleanHolder {
    public boolean flag;
}
