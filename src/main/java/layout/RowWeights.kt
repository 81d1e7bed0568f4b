// Invented name of androidx.compose.foundation.layout.RowScopeInstance's Modifier.weight (a child's share of a Row);
// the instance is internal to foundation, so it is looked up once by name.
package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object RowWeights {
    private val scope: RowScope by lazy {
        Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope
    }

    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight, true) }

    @JvmStatic fun align(modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(scope) { modifier.align(alignment) }
}
