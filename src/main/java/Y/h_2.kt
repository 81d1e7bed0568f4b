// R8 name of androidx.compose.material3.AlertDialogKt's paddings (private there): d is IconPadding (16 dp below the
// icon), f is TextPadding (24 dp below the text).
package Y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmField val d: PaddingValues = PaddingValues(bottom = 16.dp)
    @JvmField val f: PaddingValues = PaddingValues(bottom = 24.dp)
}
