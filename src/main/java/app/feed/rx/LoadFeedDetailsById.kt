/*
 * Pairs a feed id with a FeedViewActionFrom value as one immutable value.
 */
package app.feed.rx

import cloud.fenvatia.notifyme.base.navigation.to.FeedViewActionFrom

data class LoadFeedDetailsById(
    val feedId: Int,
    val dest: FeedViewActionFrom
)
