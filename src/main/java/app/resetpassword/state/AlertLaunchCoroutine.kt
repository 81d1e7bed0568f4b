/*
 * Unpacks an alert's triple and launches a coroutine in the given scope that emits it as a snack.
 */
package app.resetpassword.state

import app.ui.actions2.DialogRepository
import cloud.fenvatia.presentation.auth.ui.resetpassword.ResetPasswordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AlertLaunchCoroutine(
    private val alert: Alert,
    private val scope: CoroutineScope,
    private val alerts: DialogRepository,
    private val activity: ResetPasswordActivity,
) {
    fun start() {
        // Triple order is fixed: cancelable flag first, then title resource, then detail resource.
        val (cancelable, titleRes, detailRes) = alert.data
        scope.launch {
            AlertEmitter(alerts, cancelable, activity, titleRes, alert, detailRes).emit()
        }
    }
}
