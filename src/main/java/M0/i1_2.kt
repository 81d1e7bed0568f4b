// R8 name of androidx.compose.ui.platform.ViewCompositionStrategy: `a` is DisposeOnViewTreeLifecycleDestroyed.
package M0

import androidx.compose.ui.platform.ViewCompositionStrategy

object i1_2 {
    @JvmField
    val a: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
