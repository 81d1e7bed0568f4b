/*
 * Handles the delete-account confirmation dialog. When the dialog reports false and an event was
 * supplied, it stops SocketService and then queues handler 7, which runs deleteAccount and
 * navigates to auth once that emits. Every path dismisses the dialog.
 */
package app.functions

import android.content.Intent
import app.core.ResultWrapper
import app.prompt.ConfirmDialogListener
import app.prompt.InfoDialogFragment
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.features.main.setting.SettingFragment
import cloud.fenvatia.notifyme.socket.SocketService

class SettingDeleteDialogCallback(
    private val result: ResultWrapper<*>?,
    private val fragment: SettingFragment
) : ConfirmDialogListener {
    override fun onConfirm(dialog: InfoDialogFragment, result: Boolean) {
        if (!result) {
            // this.result is the constructor's event; the bare result is the dialog's flag.
            if (this.result != null) {
                val activity = fragment.activity as MainNavigationActivity
                activity.stopService(Intent(activity, SocketService::class.java))
                fragment.doWhenServiceStopped(SettingFragmentHandler(fragment, 7))
            }
            dialog.dismiss()
        } else {
            dialog.dismiss()
        }
    }
}
