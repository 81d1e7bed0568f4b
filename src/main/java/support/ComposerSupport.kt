// Invented names of Compose's node helpers as app.ui.actions2.ActionLambda calls them: the composite key hash setter
// (see nodeupdates.NodeUpdates) and rememberCoroutineScope's remembering of its scope holder.
package support

import androidx.compose.runtime.Composer
import composeruntime.ScopeHolder
import kotlinx.coroutines.CoroutineScope

object ComposerSupport {
    @JvmStatic fun applyKeyHash(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) =
        nodeupdates.NodeUpdates.applyCompositeKeyHash(value, composer, key, block)

    @JvmStatic fun rememberScope(scope: CoroutineScope, composer: Composer): ScopeHolder =
        ScopeHolder(scope).also { composer.updateRememberedValue(it) }
}
