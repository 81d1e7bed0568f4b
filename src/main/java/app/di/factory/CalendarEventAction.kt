/*
 * Looks up a feed by id through the owner's feedDao and, if one exists, navigates to a calendar
 * screen built from its title, address and description; an unknown id does nothing.
 */
package app.di.factory

import cloud.fenvatia.notifyme.base.navigation.to.Calendar
import app.share.model.CalendarEventViewItem
import app.feed.query2.findById
import kotlinx.coroutines.CoroutineScope

class CalendarEventAction(
    private val owner: FeedNavigator,
    private val feedId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.feedDao.findById(feedId)?.let { data ->
            val feed = data.feed
            val event = CalendarEventViewItem(
                feed.title,
                feed.address,
                feed.description,
            )
            owner.navController.navigate(Calendar(event))
        }
    }

}
