/*
 * Checked base type that the empty, state and invalid feed exceptions extend.
 */
package app.feed;

public abstract class FeedException extends Exception {
}
