// Invented name of Compose's DrawModifierNodeKt: invalidating a draw node's drawing.
package rx

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

object CompletableZipper {
    @JvmStatic fun invalidate(node: DrawModifierNode) = node.invalidateDraw()

    @JvmStatic fun invalidateLayer(node: DrawModifierNode) = node.invalidateDraw()
}
