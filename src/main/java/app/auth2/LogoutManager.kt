/*
 * Signs the user out by stopping a location service and resetting socket listeners, then clearing
 * local data, auth state, server tokens, a notification channel and the external files directory,
 * one step after another. Each clearing step runs through runOn with Dispatchers.IO inside its own
 * runCatching, so a failing step does not stop the steps after it.
 */
package app.auth2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import app.DatabaseHolder
import app.cache.ResultWrapper
import app.messaging.socket.MessageSocketManager
import auth.AuthStore
import coroutines.runOn
import kotlinx.coroutines.Dispatchers

class LogoutManager(
    val context: Context,
    val authStore: AuthStore,
    val dbUtils: DatabaseHolder,
    val socketInteractor: MessageSocketManager
) {
    /**
     * Always returns ResultWrapper(true), even when every clearing step failed, because each
     * runCatching result is discarded.
     */
    suspend fun logout(): ResultWrapper {
        // The service is addressed only by its full class name string, so renaming that class
        // makes this stop quietly do nothing.
        context.stopService(
            Intent().setClassName(context, "cloud.fenvatia.notifyme.location.movementService.LocationListenerService")
        )

        socketInteractor.resetListeners(null, null)

        // clear local database
        runOn(Dispatchers.IO) {
            runCatching { dbUtils.database.clearAllTables() }
        }
        // remove user auth info
        runOn(Dispatchers.IO) {
            runCatching { authStore.clear() }
        }
        // remove server auth token
        runOn(Dispatchers.IO) {
            runCatching {
                authStore.sharePref.edit {
                    // Both token keys are removed inside one edit block, so they are written
                    // together.
                    remove("serverToken")
                    remove("serverTokenRefresh")
                }
            }
        }
        // delete notification channel
        runOn(Dispatchers.IO) {
            runCatching {
                val notificationManager = context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                notificationManager.deleteNotificationChannel("channel_nm_noti")
            }
        }

        // recreate external files dir
        runOn(Dispatchers.IO) {
            runCatching {
                AppUtils.clearExternalFilesDir(context)
            }
        }

        return ResultWrapper(true)
    }
}
