/*
 * Runs a FeedFlagTask on the DAO's database with v negated, then n and 1; a v of false writes
 * true.
 */
package app.coroutine

import app.feed.query2.FeedFlagTask
import configStoreHolder.RoomDbUtil

class StopLambda(private val repository: FeedMetricRepository, private val n: Int, private val v: Boolean) {

    suspend fun invoke(error: Throwable) {
        RoomDbUtil.execute(repository.feedDao.db, FeedFlagTask(repository.feedDao, !v, n, 1))
    }
}
