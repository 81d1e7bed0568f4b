// Invented name of Compose's DelegatableNodeKt (requireCoordinator, requireLayoutNode): a node's layout coordinates,
// density and layout direction through the public requireLayoutCoordinates/requireDensity/requireLayoutDirection.
package ui.node

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object NodeHelpers {
    @JvmStatic fun requireCoordinator(node: DelegatableNode, kind: Int): LayoutCoordinates = node.requireLayoutCoordinates()

    @JvmStatic fun requireLayoutNode(node: DelegatableNode) = LayoutNodeInfo(node.requireDensity(), node.requireLayoutDirection())

    /** What callers read of the layout node the node is attached to. */
    class LayoutNodeInfo(val density: Density, val layoutDirection: LayoutDirection)
}
