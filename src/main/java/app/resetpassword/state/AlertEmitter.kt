/*
 * Shows one alert as a snack through the dialog repository, titled from titleRes.
 */
package app.resetpassword.state

import app.notify.ui2.SnackViewModel
import app.ui.actions2.DialogRepository
import app.ui.actions2.show
import cloud.fenvatia.presentation.auth.ui.resetpassword.ResetPasswordActivity

class AlertEmitter(
    private val alerts: DialogRepository,
    private val cancelable: Boolean,
    private val activity: ResetPasswordActivity,
    private val titleRes: Int,
    private val alert: Alert,
    private val detailRes: Int,
) {
    suspend fun emit() {
        // The body is the alert's errorMessage when it is non-null, else the detailRes string, so
        // a message from the alert always wins over the default.
        alerts.show(
            SnackViewModel(
                activity.getString(titleRes),
                alert.errorMessage ?: activity.getString(detailRes),
                cancelable,
            ),
        )
    }
}
