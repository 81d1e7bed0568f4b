/*
 * Abstract base with no members, usable only as a common supertype.
 */
package app.feed.ui2;

public abstract class FeedEvent {}
