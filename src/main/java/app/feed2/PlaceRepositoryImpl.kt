/*
 * Wraps calls to the place, notification and invitation services in ResultWrapper, and reads and
 * writes local place and notification rows through two DAOs taken from the AppDatabase.
 * refreshFeed fetches a page of the place's feed and runs it through the mapper and error handler
 * into a state flow. It then saves the mapped items through the notification DAO, which
 * observeNotifications reads from. syncPlace reads the stored place before writing the new one, so
 * the local subscribe value is carried into the replacement.
 */
package app.feed2

import api.PlaceApi
import app.common.ErrorHandler
import app.explore.paging.TopicsDto
import app.feed.mapper.FeedMapper
import app.cache.ResultWrapper
import app.notifications.db.NotificationDao
import app.place2.PlaceDao
import app.place2.PlaceMetaEntity
import cloud.fenvatia.component.place.data.remote.model.BookmarkUpdateRequest
import cloud.fenvatia.component.place.data.remote.model.FollowTopicUpdateRequest
import cloud.fenvatia.component.place.data.remote.model.MutePlaceRequest
import cloud.fenvatia.component.place.data.remote.model.SubscribePlaceRequest
import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.network.utils.toInt
import cloud.fenvatia.notifyme.db.AppDatabase
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import notify.remote.NotificationApi
import notify.remote.PlaceInvitationApi
import place.PlaceRepository

/**
 * appDatabase is not kept as a field; only the two DAOs taken from it in the initializers below
 * are used.
 */
class PlaceRepositoryImpl(
    private val placeService: PlaceApi,
    private val feedService: NotificationApi,
    private val invitationService: PlaceInvitationApi,
    private val feedApiToDomainMapper: FeedMapper,
    private val eitherMapper: ErrorHandler,
    appDatabase: AppDatabase
) : PlaceRepository {

    val placeDao: PlaceDao = appDatabase.getEventDao()
    /**
     * refreshFeed writes through this DAO and observeNotifications reads from it, so both methods
     * share its stored rows.
     */
    private val fetchInvitations: NotificationDao = appDatabase.getBeaconDao()

    /* ---------------- SIMPLE API ACTIONS ---------------- */

    override suspend fun followPlace(placeId: Int) =
        ResultWrapper(placeService.followPlace(placeId))

    /**
     * Both this and unsubscribePlace send a default SubscribePlaceRequest and differ only in the
     * endpoint called.
     */
    override suspend fun resolvePlace(placeId: Int) =
        ResultWrapper(placeService.subscribePlace(placeId, SubscribePlaceRequest()))

    override suspend fun cancelPlace(placeId: Int) =
        ResultWrapper(placeService.cancelPlace(placeId))

    override suspend fun unsubscribePlace(placeId: Int) =
        ResultWrapper(placeService.unsubscribePlace(placeId, SubscribePlaceRequest()))


    suspend fun acceptPlace(placeId: Int) =
        ResultWrapper(invitationService.acceptPlace(placeId))

    /**
     * value is passed to the service unchanged; no range check is made here.
     */
    suspend fun setBookmark(placeId: Int, value: Int) =
        ResultWrapper(
            placeService.setBookmark(placeId, BookmarkUpdateRequest(value))
        )

    /** [setBookmark] under the name the place details view model calls it (app.flows.SelectionLoader). */
    suspend fun updateBookmark(placeId: Int, value: Int) = setBookmark(placeId, value)

    suspend fun ignorePlace(placeId: Int) =
        ResultWrapper(invitationService.ignorePlace(placeId))

    /**
     * The Boolean goes into the request as the Int that toInt returns for it.
     */
    suspend fun updateFollowTopic(topicId: Int, follow: Boolean) =
        ResultWrapper(
            placeService.followTopic(
                topicId,
                FollowTopicUpdateRequest(follow.toInt())
            )
        )

    /* ---------------- DATABASE / ASYNC LOADERS ---------------- */

    override fun getSubscribeStatus(placeId: Int): ResultWrapper {
        // This does not suspend or switch dispatcher, so the DAO read runs on the caller's thread.
        return ResultWrapper(placeDao.getSubscribeStatus(placeId))
    }
    override fun setSubscribeStatus(placeId: Int, status: Int): ResultWrapper {
        // If the DAO throws, the exception propagates and no ResultWrapper is returned.
        placeDao.setSubscribeStatus(placeId, status)
        return ResultWrapper(Unit)
    }

    suspend fun refreshFeed(placeId: Int, page: Int): StateFlow<Pair<List<FeedResponseUI>?, Int>> {
        // (null, -1) is the state before mapping; if the handler publishes nothing, the caller
        // gets this pair back and the save step skips, since first is null.
        val feedState = MutableStateFlow<Pair<List<FeedResponseUI>?, Int>>(Pair(null, -1))
        // Two scope values joined by a comma; page size is fixed at 10 and every other filter is
        // null.
        val scopes = "${FeedScope.Default.apiValue},${FeedScope.Initial.apiValue}"
        val response = feedService.getFeedsWithMeta(
            page, perPage = 10, isHidden = null, placeId = placeId, isBookmark = null, type = null, startDate = null, endDate = null, categories = null, level = null, scopes = scopes
        )
        // Maps the response and publishes the page result into feedState
        FlowCollector<NetworkResponse<*, *>> { call ->
            feedApiToDomainMapper.handleResponse(call, feedState, feedApiToDomainMapper::mapToUIList,
                handleError = eitherMapper)(placeId, page)
        }.emit(response)
        // The page's notifications are stored: the place's list shows the stored ones (observeNotifications)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { feedState.value.first?.forEach(fetchInvitations::saveFeed) }
        // The mapping handler and the save have both run by now, so the flow already holds this
        // page's result when returned.
        return feedState
    }

    /**
     * Only the local row changes, with a Boolean flag; setBookmark above sends an Int to the
     * server instead.
     */
    suspend fun updatePlaceFlag(placeId: Int,isL: Boolean): ResultWrapper {
        placeDao.setBookmark(placeId,isL)
        return ResultWrapper(Unit)
    }

    suspend fun getPlace(placeId: Int, code: String) =
        ResultWrapper(placeService.getPlace(placeId, code))

    suspend fun getPlaceById(id: Int): PlaceMetaEntity? {
        // Returns null when no row has this id.
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { placeDao.getPlacesById(id) }
    }

    // Keeps the locally stored active flag when the place is replaced
    suspend fun syncPlace(meta: PlaceMetaEntity)  {
        // The read and the upsert run in two separate IO blocks rather than one transaction.
        val existing = getPlaceById(meta.placeMeta.id)
        if (existing != null) {
            // This mutates the caller's meta object before it is stored.
            meta.placeMeta.subscribe = existing.placeMeta.subscribe
        }
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { placeDao.upsertPlace(meta) }
    }

    suspend fun fetchPlaceByCode(code: String) =
        ResultWrapper(invitationService.getInvitation(code))

    suspend fun getPlaceTopics(placeId: Int): ResultWrapper{
        val topicsJson = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { placeDao.getTopicsJsonById(placeId) }

        val topicsList: List<TopicsDto> =
            if (topicsJson.isNullOrBlank() || topicsJson == "null") {
                emptyList()
            } else {
                // Malformed JSON makes Gson throw, and that exception leaves this method
                // unwrapped.
                Gson().fromJson(
                    topicsJson,
                    Array<TopicsDto>::class.java
                ).toMutableList()
            }

        return ResultWrapper(topicsList)
    }

    suspend fun observeNotifications(placeId: Int): NotificationsFlow {
        // No dispatcher switch; the DAO's observation is wrapped as is.
        return NotificationsFlow(fetchInvitations.observeNotifications(placeId))
    }

    /* ---------------- MUTE / ON / OFF ---------------- */

    suspend fun mutePlace(placeId: Int, muteType: Int, muteValue: Int) =
        ResultWrapper(
            placeService.mutePlace(
                placeId,
                MutePlaceRequest(muteType, muteValue)
            )
        )
    /**
     * Both this and turnOnPlace call only the server and leave local rows untouched.
     */
    suspend fun turnOffPlace(placeId: Int) =
        ResultWrapper(placeService.turnOffPlace(placeId))

    suspend fun turnOnPlace(placeId: Int) =
        ResultWrapper(placeService.turnOnPlace(placeId))
}
