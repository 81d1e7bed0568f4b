// Invented name of the Compose runtime's CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's remembered
// holder): the scope is cancelled when the composition forgets it.
package composeruntime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeHolder(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
