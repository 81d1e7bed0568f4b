// Invented name of R8-merged Compose statics as the lowered callers call them, with the caller's composer:
// androidx.activity.compose's BackHandler(enabled, onBack) and androidx.compose.ui.res's stringResource(id, *formatArgs).
package composeutil

import androidx.compose.runtime.Composer
import helpers.UiHelpers
import resources.StringResources

object ComposeHelpers {
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) =
        UiHelpers.backHandler(enabled, onBack, composer, changed)

    @JvmStatic
    fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer?): String =
        StringResources.formatStringResource(id, formatArgs, composer)
}
