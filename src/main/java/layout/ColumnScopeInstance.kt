// Invented name of androidx.compose.foundation.layout.ColumnScopeInstance: INSTANCE, the ColumnScope handed to a
// column's content (looked up once by name: internal to foundation), with align(modifier, alignment) as the lowered
// callers call its Modifier.align.
package layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ColumnScopeInstance {
    @JvmField val INSTANCE = Scope(
        Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance").getField("INSTANCE").get(null) as ColumnScope
    )

    class Scope(private val scope: ColumnScope) : ColumnScope by scope {
        @JvmName("alignModifier")
        fun align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(scope) { modifier.align(alignment) }
    }
}
