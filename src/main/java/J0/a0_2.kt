// R8 name of androidx.compose.ui.layout.Placeable.
package J0

typealias a0_2 = androidx.compose.ui.layout.Placeable
