package app.di.factory

import app.feed4.FeedDestination

class FeedNavigationAction(
    private val owner: FeedNavigator,
    private val feedId: Int
) {
    suspend operator fun invoke() {
        owner.feedDao.findById(feedId)?.let { data ->
            val feed = data.feed
            owner.navController.navigate(FeedDestination(feed))
        }

    }
}
