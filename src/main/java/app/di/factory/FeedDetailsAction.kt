/*
 * Loads a feed by id through the owner's feedDao and navigates to its details screen with the
 * loaded feed; a null lookup leaves navigation untouched.
 */
package app.di.factory

import cloud.fenvatia.notifyme.base.navigation.to.FeedDetails
import app.feed.query2.findById
import kotlinx.coroutines.CoroutineScope

class FeedDetailsAction(
    private val owner: FeedNavigator,
    private val feedId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.feedDao.findById(feedId)?.let { feed ->
            owner.navController.navigate(FeedDetails(feed.feed))
        }
    }
}
