// R8 name of androidx.compose.ui.graphics.vector.PathNode.HorizontalTo.
package z0

typealias k_2 = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
