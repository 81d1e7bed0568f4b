/*
 * Holds one shared DefaultHolder instance, created when the class initializes.
 */
package app.install;

public final class DefaultHolder
{
    public static final DefaultHolder DEFAULT = new DefaultHolder();
}
