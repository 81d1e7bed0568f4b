// Invented name of androidx.compose.runtime.LaunchedEffect(key, block), called with the caller's composer.
package citySelectionInjector

import androidx.compose.runtime.Composer

fun LaunchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = EffectHandlers.runEffect(composer, key, block)
