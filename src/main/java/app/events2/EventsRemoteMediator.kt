/*
 * Fetches upcoming events from NotificationApi page by page and stores them in AppDatabase
 * together with a next-page key row. A refresh starts with no page key and a prepend stops at
 * once. An append reads the stored key and stops when it is missing. Fetched events are mapped
 * with NotificationMapper and written, and on refresh old events and keys are cleared first.
 * IOException and uf.m are returned wrapped in I2.G2_2 and are not thrown.
 */
package app.events2

import T2.k
import app.feed.notification.EmptyEventsException
import app.feed.notification.EventModel
import app.feed.notification.NotificationMapper
import app.feed.cache.EventsRemoteKeysEntity
import cloud.fenvatia.notifyme.db.AppDatabase
import notify.remote.NotificationApi
import java.io.IOException

@OptIn(androidx.paging.ExperimentalPagingApi::class)
internal class EventsRemoteMediator(
    private val feedService: NotificationApi, private val appDatabase: AppDatabase
) : I2.f0_2<Int, EventModel>() {

    /**
     * Both fields come from eventDao(), so key and event calls below reach the same DAO whichever
     * field is named.
     */
    private val remoteKeysDao = appDatabase.eventDao()
    private val eventsDao = appDatabase.eventDao()


    override suspend fun g(
        loadType: I2.F0_2,
        state: I2.y2_2<Int, EventModel>
    ): androidx.paging.RemoteMediator.MediatorResult {
        try {
            val pageKey = when (loadType) {
                I2.F0_2.REFRESH -> {
                    null
                }

                // Prepend never fetches and returns I2.H2_2(true) at once.
                I2.F0_2.PREPEND -> {
                    return I2.H2_2(true)
                }

                I2.F0_2.APPEND -> {
                    val remoteKey: EventsRemoteKeysEntity? =
                        appDatabase.k {
                            eventsDao.getKeyBlocking()
                        }
                    // A missing key row or a null nextPageKey ends appending without any network
                    // call.
                    if (remoteKey?.nextPageKey == null) {
                        return I2.H2_2(true)
                    }
                    remoteKey.nextPageKey
                }
            }

            // Refresh takes its page size from state.c.d and append from state.c.a.
            val pageSize: Int =  if(loadType == I2.F0_2.REFRESH) state.c.d else state.c.a

            val data = feedService.getFeedsUpcoming(page = pageKey, perPage = pageSize, isHidden = null, placeId = null, isBookmark = null, type = null, startDate = null, endDate = null, categories = null, level = null, scopes = null, isUpcoming = 1)
            // Only an empty first page counts as "no events": stored events are cleared and
            // EmptyEventsException is returned. An empty later page falls through and ends
            // pagination below.
            if(data.data.isEmpty() && data.meta.currentPage == 1) {
                appDatabase.k {
                    remoteKeysDao.clearEvents()
                }
                return I2.G2_2(EmptyEventsException("NO events found. Api returns empty data"))
            }

            val events = NotificationMapper.toNotifications(data.data)
            // The end is judged on the mapped list, not on the raw data.data.
            val endReached = events.isEmpty()

            // The key row is written with id 0 and nextPageKey = currentPage + 1, so after page 3
            // the next append asks for page 4.
            appDatabase.k {
                if (loadType == I2.F0_2.REFRESH) {
                    remoteKeysDao.deleteEventKeys()
                    eventsDao.deleteAllEvents()
                }
                remoteKeysDao.insertEvents(events)
                eventsDao.insertKey(EventsRemoteKeysEntity(id = 0, nextPageKey = data.meta.currentPage + 1))
            }
            return I2.H2_2(endReached)
        } catch (e: IOException) {
            return I2.G2_2(e)
        } catch (e: uf.m) {
            return I2.G2_2(e)
        }
    }
}
