/*
 * Shows an Alert as a snack dialog. The dismiss flag, title id and optional body id are unpacked,
 * turned into strings through the fragment inside a coroutine, and handed to the dialog
 * repository.
 */
package forgotpassword

import app.notify.ui2.SnackViewModel
import app.ui.actions2.DialogRepository
import app.ui.actions2.show
import cloud.fenvatia.presentation.auth.ui.forgotpassword.ForgotPasswordFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowAlertEffect(
    private val alert: Alert,
    private val scope: CoroutineScope,
    private val navigator: DialogRepository,
    private val fragment: ForgotPasswordFragment
) {
    fun run() {
        val (canDismissOnClickOutside, title, body) = alert.data
        scope.launch {
            val titleString = fragment.getString(title)
            // A null body id gives an empty message.
            val msg = body?.run { fragment.getString(this) } ?: ""
            navigator.show(SnackViewModel(titleString, msg, canDismissOnClickOutside))
        }
    }
}
