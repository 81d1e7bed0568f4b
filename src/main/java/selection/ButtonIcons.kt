// The Compose compiler's singleton button labels of the radio list dialog (app.flow.ContentLambda 1), typed as the
// lowered content lambdas ((RowScope, Composer, Int) -> Unit) that ButtonComposable.textButton takes.
package selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import cloud.fenvatia.notifyme.R

@Suppress("UNCHECKED_CAST")
object ButtonIcons {
    private val dismiss: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
    private val confirm: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }

    @JvmField val dismissContent = dismiss as Function3<RowScope, Composer, Int, Unit>
    @JvmField val confirmContent = confirm as Function3<RowScope, Composer, Int, Unit>
}
