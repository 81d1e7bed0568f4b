/*
 * Sends LoadInitialState to the view model when run; the lazy value is resolved only then and must
 * be a SocialLoginViewModel.
 */
package app.sociallogin.ui

import kotlinx.coroutines.CoroutineScope
import store.ActionStore

internal class EmitInitialEventLambda(
    private val stateFlow: Lazy<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (stateFlow.value as SocialLoginViewModel).sendEvent(LoadInitialState)
    }
}
