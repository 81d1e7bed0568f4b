/*
 * Handles an Error event by signing out of Facebook and then showing the error as a snack dialog.
 * Sign-out runs inside invoke, but the dialog is launched on the injected scope, so invoke returns
 * before the dialog is shown.
 */
package app.sociallogin.ui

import app.notify.ui2.SnackViewModel
import app.ui.actions2.DialogRepository
import app.ui.actions2.show
import cloud.fenvatia.presentation.auth.ui.sociallogin.SocialLoginFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FacebookSignInLambda(
    private val errorState: Error,
    private val fragment: SocialLoginFragment,
    private val coroutineScope: CoroutineScope,
    private val dialogHost: DialogRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Triple order is cancelable flag, title resource id, message resource id.
        val (cancelable, title, detail) = errorState.data
        fragment.facebookSignInManager.loginManager.signOut()
        coroutineScope.launch {
            val titleText = fragment.getString(title)
            val messageText = fragment.getString(detail)
            dialogHost.show(SnackViewModel(titleText, messageText, cancelable))
        }
    }
}
