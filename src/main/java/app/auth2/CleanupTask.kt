/*
 * Performs one account-data cleanup step, chosen by taskIndex, as a Callable: clearing the auth
 * store, removing the two server token keys, wiping every database table, or clearing external
 * files. Every other index deletes the notification channel.
 */
package app.auth2

import android.app.NotificationManager
import android.content.Context
import java.util.concurrent.Callable

class CleanupTask(val owner: LogoutManager, val taskIndex: Int) : Callable<Any?> {
    override fun call(): Any? {
        when(taskIndex) {
            0 -> owner.authStore.clear()
            1 -> owner.authStore.sharePref.edit().also {
                it.remove("serverToken")
                it.remove("serverTokenRefresh")
                // apply updates the preferences in memory at once and writes them to disk in the
                // background.
                it.apply()
            }
            2 -> {
                owner.dbUtils.database.clearAllTables()
            }
            3 -> AppUtils.clearExternalFilesDir(owner.context)
            else -> (owner.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).deleteNotificationChannel("channel_nm_noti")
        }
        return Unit
    }
}
