/*
 * Coroutine body that builds a delete request from the feed's id. It runs the request through
 * RoomDbUtil.execute on the settings DAO's database, using a DaoCallable built with 15, that DAO
 * and the request.
 */
package app.notification2

import app.feed.DaoCallable
import app.feed.mapper.FeedDeleteRequest
import cloud.fenvatia.database.feed.model.Feed
import configStoreHolder.RoomDbUtil
import kotlinx.coroutines.CoroutineScope

class FeedDeleteLambda(
    private val handler: PushNotificationHandler,
    private val feed: Feed
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = handler.feedRepositoryImpl
        val request = FeedDeleteRequest(feed.id)

        val dao = repository.settingsDao
        RoomDbUtil.execute(
            dao.database,
            DaoCallable(15, dao, request)
        )
    }
}
