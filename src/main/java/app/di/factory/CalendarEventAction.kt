package app.di.factory

import cloud.fenvatia.notifyme.base.navigation.to.Calendar
import app.share.model.CalendarEventViewItem

class CalendarEventAction(
    private val owner: FeedNavigator,
    private val feedId: Int
) {
    suspend operator fun invoke() {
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
