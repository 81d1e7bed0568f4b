// R8 name of androidx.compose.ui.graphics.vector.ImageVector.
package z0

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
