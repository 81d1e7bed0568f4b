// R8 name of several Compose runtime facades merged into one class (RecomposeScopeImplKt, Updater,
// SnapshotStateKt, ...): each member maps to the public runtime function it stands for.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow
import runtime.ComposeHelpers

object d_2 {
    /** updateChangedFlags(flags) */
    @JvmStatic fun N(flags: Int): Int = ComposeHelpers.updateChangedFlags(flags)

    /** Updater.set(composer, value, block) */
    @JvmStatic fun I(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = ComposeHelpers.set(composer, value, block)

    /** mutableStateOf(value) */
    @JvmStatic fun <T> B(value: T): MutableState<T> = mutableStateOf(value)

    /** derivedStateOf(calculation) */
    @JvmStatic fun <T> v(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** rememberUpdatedState(value) */
    @JvmStatic fun <T> G(value: T, composer: Composer): State<T> = ComposeHelpers.rememberUpdatedState(value, composer)

    /** StateFlow.collectAsState() */
    @JvmStatic fun <T> p(flow: StateFlow<T>, composer: Composer): State<T> = ComposeHelpers.collectAsState(flow, composer)
}
