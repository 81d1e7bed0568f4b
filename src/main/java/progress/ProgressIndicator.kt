// The names under which the screens' lowered lambdas (ComposeScreenLambda) call two small composables: loadingOverlay
// is loading.LoadingOverlay.show, filterChip a Material3 FilterChip with the category's text (the filter sheet's flow
// of chips, tagged "Flow Chip" by the caller).
package progress

import Y.ComposeValues
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import loading.LoadingOverlay

@Suppress("UNUSED_PARAMETER")
object ProgressIndicator {
    @JvmStatic
    fun loadingOverlay(loading: Boolean?, horizontal: Float, vertical: Float, composer: Composer, changed: Int) =
        LoadingOverlay.show(loading, horizontal, vertical, composer, changed)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun filterChip(modifier: Modifier, text: String, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        ComposeValues.call(composer) { FilterChip(selected, { onClick() }, { Text(text) }, modifier) }
}
