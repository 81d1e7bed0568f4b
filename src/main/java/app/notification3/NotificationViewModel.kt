/*
 * Holds the three repositories that StatusUpdateAction, NotiStatusCollector and MediaOpenedAction
 * reach through it, without adding logic of its own.
 */
package app.notification3

import androidx.lifecycle.ViewModel
import app.event.EventRepository
import app.feed.mapper.FeedRepository2
import app.feed.repository.FeedRepository

class NotificationViewModel(
    val feedRepositoryImpl: FeedRepository2,
    val eventRepositoryImpl: EventRepository,
    val metricRepositoryImpl: FeedRepository
) : ViewModel()
