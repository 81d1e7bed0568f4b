// Invented name of androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller, the remembered holder of
// rememberCoroutineScope's scope (internal to the runtime, so written here as it is there): the scope is
// cancelled when the composition forgets or abandons it.
package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeHolder(val scope: CoroutineScope) : RememberObserver {
    /** R8 name of the scope (a0.y_2.a). */
    val a: CoroutineScope get() = scope

    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel(LeftCompositionCancellationException())

    override fun onAbandoned() = scope.cancel(LeftCompositionCancellationException())
}

private class LeftCompositionCancellationException :
    java.util.concurrent.CancellationException("The coroutine scope left the composition")
