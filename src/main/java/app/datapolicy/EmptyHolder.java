/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package app.datapolicy;

public final class EmptyHolder {
}
