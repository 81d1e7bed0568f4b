// The Compose compiler's singleton label of the date range dialog's confirm button (ComposeScreenLambda 13), typed as
// the lowered content lambda ((RowScope, Composer, Int) -> Unit) that the button takes.
package pickertext

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import cloud.fenvatia.notifyme.R

@Suppress("UNCHECKED_CAST")
object PickerTexts {
    private val confirm: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }

    @JvmField val confirmLabel = confirm as Function3<RowScope, Composer, Int, Unit>
}
