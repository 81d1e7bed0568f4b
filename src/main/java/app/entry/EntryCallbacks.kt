/*
 * Runs one of the entry screen's callbacks, chosen by the number given at construction. Type 0
 * handles an app-update check: for an available update with a pending intent, it starts the update
 * flow through the activity's result launcher and logs any failure instead of throwing. Type 1
 * shows a snackbar, and type 2 restarts into the not-allowed-access screen. Any other number
 * returns the activity's view model provider result. Branches 0 to 2 return Unit.
 */
package app.entry

import activityresult.IntentSenderRequest
import android.content.Intent
import app.common.SnackViewModel
import appupdate.AppUpdateInfo
import appupdate.AppUpdateOptions
import barcode.AbstractBarcodeWriter
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import cloud.fenvatia.presentation.auth.ui.notallowaccess.NotAllowAccessActivity
import logging.Logger

/**
 * Callbacks of the entry screen; [type] selects which one runs.
 */
class EntryCallbacks(
    private val activity: EntryActivity,
    private val type: Int,
) : (Any?) -> Any? {
    override fun invoke(
        result: Any?
    ): Any? {
        return when (
            type
        ) {
            0 -> {
                val appUpdateInfo = result as AppUpdateInfo
                // 2: an update is available
                if (appUpdateInfo.updateAvailability == 2) {
                    // Required properties check of the update options
                    val setFlags = (0 or 1) or 2
                    // (0 or 1) or 2 is 3, so both required bits are set and the missing-property
                    // message is not built here.
                    if (setFlags != 3) {
                        val builder = StringBuilder()
                        if ((setFlags and 1) == 0) {
                            builder.append(" appUpdateType")
                        }
                        if ((setFlags and 2) == 0) {
                            builder.append(" allowAssetPackDeletion")
                        }
                        throw IllegalStateException("Missing required properties:" + builder.toString())
                    }
                    // A pending intent for options built with false must exist before the launch
                    // path is tried.
                    if (appUpdateInfo.getPendingIntent(AppUpdateOptions(false)) != null) {
                        // Any exception in this block, including the property check below, is
                        // caught and passed to Logger.error rather than thrown.
                        runCatching {
                            // Fails if the update manager has not been set up yet
                            activity.appUpdateManager
                            val launcher = activity.activityResultLauncher
                            // The repeated or 2 leaves the value at 3, so this check also passes.
                            val optionFlags = ((0 or 1) or 2) or 2
                            if (optionFlags != 3) {
                                val builder = StringBuilder()
                                if ((optionFlags and 1) == 0) {
                                    builder.append(" appUpdateType")
                                }
                                if ((optionFlags and 2) == 0) {
                                    builder.append(" allowAssetPackDeletion")
                                }
                                throw IllegalStateException("Missing required properties:" + builder.toString())
                            }
                            val options = AppUpdateOptions(true)
                            // isFlowStarted is set before launching, so a second call with the
                            // same info object returns false instead of opening the flow again.
                            if (appUpdateInfo.getPendingIntent(options) != null && !appUpdateInfo.isFlowStarted) {
                                appUpdateInfo.isFlowStarted = true
                                val intentSender = appUpdateInfo.getPendingIntent(options).intentSender
                                launcher.launch(androidx.activity.result.IntentSenderRequest.Builder(intentSender).build())
                                true
                            } else {
                                false
                            }
                        }.exceptionOrNull()?.let {
                            Logger.error(it)
                        }
                    }
                }
                Unit
            }

            1 -> {
                AbstractBarcodeWriter.showSnackbar(
                    activity,
                    result as SnackViewModel
                )
                Unit
            }

            2 -> {
                // CLEAR_TASK with NEW_TASK clears the current task, so the new screen starts a
                // fresh task and Back cannot return to the entry screen.
                activity.startActivity(
                    Intent(
                        activity,
                        NotAllowAccessActivity::class.java
                    )
                        .addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
                Unit
            }

            else -> {
                // EntryViewModelProvider casts type 3 into the EntryViewModel initializer, so this
                // result is used as the created view model.
                activity.viewModelProvider.get()
            }
        }
    }
}
