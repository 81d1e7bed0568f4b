// Invented name of androidx.compose.runtime.EffectsKt: LaunchedEffect(key, block) with the caller's composer.
package citySelectionInjector

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import runtime.ComposeHelpers

object EffectHandlers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        ComposeHelpers.launchedEffect(key, block as suspend CoroutineScope.() -> Unit, composer)
}
