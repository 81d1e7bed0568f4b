// Invented names of the Compose runtime's facades as app.ui.actions2.ActionLambda calls them: Updater.set (update),
// mutableStateOf (stateOf), and EffectsKt's createCompositionCoroutineScope and LaunchedEffect (see runtime.ComposeHelpers).
package composeruntime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import runtime.ComposeHelpers

object RuntimeSupport {
    @JvmStatic fun update(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = ComposeHelpers.set(composer, value, block)

    @JvmStatic fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
}

object EffectsSupport {
    @JvmStatic fun createCoroutineScope(context: CoroutineContext, composer: Composer): CoroutineScope =
        ComposeHelpers.createCompositionScope(context, composer)

    @JvmStatic fun launchEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = ComposeHelpers.launchedEffect(composer, key, block)
}
