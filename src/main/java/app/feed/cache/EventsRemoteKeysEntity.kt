/*
 * Pairs an integer id with a nullable next-page key as a value.
 */
package app.feed.cache

data class EventsRemoteKeysEntity(
    val id: Int,
    val nextPageKey: Int?
)
