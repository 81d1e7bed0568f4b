/*
 * Completes a downloaded app update when an install-state report's code is 11, and ignores every
 * other code. It reads the package name and bound service from the entry activity's update
 * manager. With no service it logs error -9 under the PlayCore tag and builds a failed task.
 * Otherwise it wraps a completion task for the package in a second task and posts that to the
 * service's handler.
 */
package app.entry

import android.util.Log
import appupdate.AppUpdateService
import appupdate.UpdateTask
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallState as zza
import io.sentry.android.core.u_2
import playlog.PlayCoreLogger
import updateerrors.ErrorCodeException
import updatestate.StateUpdatedListener

/**
 * A listener for app update events.
 */
class AppUpdateListener(private val activity: EntryActivity) : StateUpdatedListener<zza> {

    /**
     * This method is called whenever the state of an update is updated.
     * If the update is downloaded, it completes the update.
     *
     * @param state The state of the update.
     */
    override fun onStateUpdated(state: zza) {
        // 11: the update has been downloaded
        if (state.a == 11) {
            val manager = activity.appUpdateManager
            val packageName = manager.context.packageName
            val impl = manager.impl
            val service = impl.service
            // A null service leaves nothing to post the request to, so only the error path runs.
            if (service == null) {
                val logger = AppUpdateService.logger
                // Level 6 is Log.ERROR, so the message is formatted and written only when that tag
                // allows error output.
                if (Log.isLoggable("PlayCore", 6)) {
                    u_2.c("PlayCore", PlayCoreLogger.format(logger.prefix, "onError(%d)", -9))
                }
                Tasks.forException<Void>(
                    ErrorCodeException(
                        -9
                    )
                )
            } else {
                AppUpdateService.logger.info(
                    "completeUpdate(%s)",
                    packageName
                )
                // Both UpdateTask objects receive this same source twice, so they share one result
                // task.
                val source = TaskCompletionSource<Void>()
                val completeTask = UpdateTask(
                    impl,
                    source,
                    source,
                    packageName,
                    1
                )
                service.handler().post(
                    UpdateTask(
                        service,
                        source,
                        source,
                        completeTask,
                        2
                    )
                )
                source.task
            }
        }
    }
}
