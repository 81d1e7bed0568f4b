/*
 * Suspend effect that shows an error snackbar. Its title is a fixed string resource read from the
 * fragment, its body is the given message, and its error flag is always true.
 */
package loginui

import coroutines.CoroutineScope
import app.ui.actions2.DialogRepository
import app.ui.actions2.show
import app.notify.ui2.SnackViewModel
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment

class GeneralErrorEffect(
    private val auth: DialogRepository,
    private val fragment: LoginFragment,
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // R.string.error_general_title
        val string = fragment.getString(2132017520)
        auth.show(SnackViewModel(string, message, true))
    }
}
