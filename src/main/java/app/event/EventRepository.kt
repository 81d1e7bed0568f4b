package app.event

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.events2.EventsRemoteMediator
import app.feed.notification.EventModel
import app.notification3.EventEntityMapper
import cloud.fenvatia.notifyme.db.AppDatabase
import kotlinx.coroutines.flow.Flow
import notify.remote.NotificationApi

// The user's upcoming events: the mediator stores the server's pages in my_events, the list reads them back from there.
class EventRepository(val feedService: NotificationApi, val database: AppDatabase) {

    @OptIn(ExperimentalPagingApi::class)
    fun getEventResultStream(): Flow<PagingData<EventModel>> =
        Pager(PagingConfig(pageSize = 10), remoteMediator = EventsRemoteMediator(feedService, database)) {
            database.eventDao().pagingSource { EventEntityMapper().apply { entity = it }.mapEntityToModel() }
        }.flow
}
