package sociallogin

import androidx.compose.ui.platform.ComposeView
import app.sociallogin.ui.EmitInitialEventLambda
import app.sociallogin.ui.PasskeyAssertionLambda
import app.sociallogin.ui.SocialLoginViewModel
import cloud.fenvatia.presentation.auth.ui.sociallogin.SocialLoginFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The social login page's start (ComposeScreenLambda 5's LaunchedEffect): asks the state store for its initial state
 * (whether passkeys are offered), then answers each passkey challenge the store hands out with the fragment's
 * credential service ([PasskeyAssertionLambda]). [viewModel] is the fragment's view-model Lazy.
 */
class SocialLoginContentEffect(
    private val scope: CoroutineScope,
    private val viewModel: Any,
    private val fragment: SocialLoginFragment,
    private val view: ComposeView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val lazy = viewModel as Lazy<*>
        scope.launch(block = EmitInitialEventLambda(lazy))
        val answer = PasskeyAssertionLambda(fragment, view, lazy)
        (lazy.value as SocialLoginViewModel).uiState.challenges.collect { answer(it) }
    }
}
