/*
 * Bundles a feed, an optional animation view and a feed callback.
 */
package app.feed.ui2

import cloud.fenvatia.database.feed.model.Feed

class FeedItemHolder(
    val animationView: com.airbnb.lottie.LottieAnimationView?,
    val feed: cloud.fenvatia.database.feed.model.Feed,
    val onMoreSelected: (Feed) -> Unit
)
