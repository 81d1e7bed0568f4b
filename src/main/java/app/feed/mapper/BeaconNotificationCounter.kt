/*
 * Counts the rows of new_beacon_notification whose hasNewNotification flag is 1. It runs the query
 * through RoomDbUtil with a fresh CancellationSignal and returns the count wrapped in a
 * ResultWrapper.
 */
package app.feed.mapper

import android.os.CancellationSignal
import app.cache.ResultWrapper
import app.feed.DaoCallable
import configStoreHolder.RoomDbUtil

class BeaconNotificationCounter(val newBeaconNotificationDao: NotificationDaos) {
    suspend fun countNewNotifications(): ResultWrapper {
        val daos = newBeaconNotificationDao
        val sql = " SELECT COUNT(*) FROM new_beacon_notification WHERE hasNewNotification = 1"
        val statement = RoomDbUtil.acquire(0, sql)
        // Nothing here ever cancels this signal, so the query runs until it finishes or fails.
        val cancel = CancellationSignal()
        val callable = DaoCallable(16, daos, statement)
        val count = RoomDbUtil.execute(daos.database, false, cancel, callable)
        return ResultWrapper(count, 7)
    }
}
