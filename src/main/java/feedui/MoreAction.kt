package feedui

import cloud.fenvatia.database.feed.model.Feed
import com.airbnb.lottie.LottieAnimationView

/** A request for a feed's more-actions sheet: the progress shown while its place loads, the feed, and what opens the sheet. */
data class MoreAction(
    val moreProgressBar: LottieAnimationView,
    val notification: Feed,
    val onMoreSelected: (Feed) -> Unit,
)
