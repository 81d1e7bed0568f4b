/*
 * Runs a FeedNullableUpdateTask on the feed DAO's database through RoomDbUtil, passing v before n,
 * then 0.
 */
package app.coroutine

import app.feed.query2.FeedNullableUpdateTask
import configStoreHolder.RoomDbUtil

class RetryLambda(private val repository: FeedMetricRepository, private val n: Int, private val v: Int) {

    suspend fun invoke() {
        RoomDbUtil.execute(repository.feedDao.db, FeedNullableUpdateTask(repository.feedDao,  v, n, 0))
    }
}
