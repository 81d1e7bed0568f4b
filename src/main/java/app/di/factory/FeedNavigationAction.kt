/*
 * Fetches a feed by id through the owner's feedDao and navigates to a FeedDestination built from
 * it; when the lookup returns null, nothing happens.
 */
package app.di.factory

import app.feed4.FeedDestination
import app.feed.query2.findById
import kotlinx.coroutines.CoroutineScope

class FeedNavigationAction(
    private val owner: FeedNavigator,
    private val feedId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.feedDao.findById(feedId)?.let { data ->
            val feed = data.feed
            owner.navController.navigate(FeedDestination(feed))
        }

    }
}
