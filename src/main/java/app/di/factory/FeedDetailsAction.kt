package app.di.factory

import cloud.fenvatia.notifyme.base.navigation.to.FeedDetails

class FeedDetailsAction(
    private val owner: FeedNavigator,
    private val feedId: Int
) {
    suspend operator fun invoke() {
        owner.feedDao.findById(feedId)?.let { feed ->
            owner.navController.navigate(FeedDetails(feed.feed))
        }
    }
}
