// R8 name of androidx.compose.foundation.layout.ColumnScopeInstance: `a` is the instance; a(modifier, alignment) is
// Modifier.align, b(fill) is Modifier.weight(1f, fill) (the decompiled callers pass only the fill flag).
package G

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import layout.ColumnScopeInstance

object A_2 {
    @JvmField val a = Scope()

    class Scope {
        private val scope = ColumnScopeInstance.INSTANCE
        fun a(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = scope.align(modifier, alignment)
        fun b(fill: Boolean): Modifier = with(scope) { Modifier.weight(1f, fill) }
    }
}
