/*
 * Holds a feed item together with a callback that takes a Feed.
 */
package app.action.mapping

import cloud.fenvatia.database.feed.model.Feed

internal class FeedMoreOptions(
  val notification: Feed,
  val onMoreSelected: (Feed) -> Unit,
)
