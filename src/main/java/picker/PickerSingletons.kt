// The Compose compiler's singleton button labels of the home filter's list page (MultiCaseLambda 8: its clear and apply
// buttons), typed as the lowered content lambdas ((RowScope, Composer, Int) -> Unit) that the buttons take.
package picker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import cloud.fenvatia.notifyme.R

@Suppress("UNCHECKED_CAST")
object PickerSingletons {
    private val clear: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.clear)) }
    private val apply: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_apply)) }

    @JvmField val clearLabel = clear as Function3<RowScope, Composer, Int, Unit>
    @JvmField val applyLabel = apply as Function3<RowScope, Composer, Int, Unit>
}
