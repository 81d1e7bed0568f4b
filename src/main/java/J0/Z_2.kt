// R8 name of androidx.compose.ui.layout.Placeable.PlacementScope.
package J0

typealias Z_2 = androidx.compose.ui.layout.Placeable.PlacementScope
