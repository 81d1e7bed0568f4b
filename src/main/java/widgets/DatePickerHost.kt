// Invented name of Material3's DateRangePicker as CompositeLambda 12 calls it with its composer; null arguments keep
// the defaults (a given title or headline replaces the default one, the other one then stays empty).
package widgets

import Y.ComposeValues
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
object DatePickerHost {
    private val EMPTY: @Composable () -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(
        state: DateRangePickerState, modifier: Modifier?, dateFormatter: DatePickerFormatter?, title: Function2<*, *, *>?,
        headline: Function2<*, *, *>?, showModeToggle: Boolean, colors: DatePickerColors?, composer: Composer, changed: Int,
    ) = ComposeValues.call(composer) {
        val formatter = dateFormatter ?: DatePickerDefaults.dateFormatter()
        if (title == null && headline == null) {
            DateRangePicker(state, modifier ?: Modifier, formatter, showModeToggle = showModeToggle, colors = colors ?: DatePickerDefaults.colors())
        } else {
            DateRangePicker(state, modifier ?: Modifier, formatter, (title ?: EMPTY) as @Composable () -> Unit,
                (headline ?: EMPTY) as @Composable () -> Unit, showModeToggle, colors ?: DatePickerDefaults.colors())
        }
    }
}
