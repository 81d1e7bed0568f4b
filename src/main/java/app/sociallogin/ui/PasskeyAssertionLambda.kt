/*
 * Fetches a passkey assertion and feeds the outcome back to the view model. The first pair element
 * is the challenge, and both elements go to the credential service. The result is dispatched as an
 * AssertionResponse whether it succeeded or failed.
 */
package app.sociallogin.ui

import androidx.compose.ui.platform.ComposeView
import cloud.fenvatia.presentation.auth.ui.sociallogin.SocialLoginFragment
import store.ActionStore

internal class PasskeyAssertionLambda(
    private val fragment: SocialLoginFragment,
    private val composeView: ComposeView,
    private val stateFlow: Lazy<*>
) : suspend (Pair<String, String>) -> Unit {
    override suspend fun invoke(pair: Pair<String, String>) {
        val context = composeView.getContext()
        val result = fragment.credentialService.getPublicKeyCredential(
            context,
            pair.component1(),
            pair.component2()
        )
        (stateFlow.value as SocialLoginViewModel).sendEvent(
            AssertionResponse(result, pair.component1())
        )
    }
}
