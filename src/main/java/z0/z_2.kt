// R8 name of androidx.compose.ui.graphics.vector.PathNode.VerticalTo.
package z0

typealias z_2 = androidx.compose.ui.graphics.vector.PathNode.VerticalTo
