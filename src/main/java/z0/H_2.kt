// R8 name of androidx.compose.ui.graphics.vector.VectorKt: a is EmptyPath.
package z0

import androidx.compose.ui.graphics.vector.EmptyPath

object H_2 {
    @JvmField val a = EmptyPath
}
