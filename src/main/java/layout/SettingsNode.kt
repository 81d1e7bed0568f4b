// Invented name of androidx.compose.ui.layout.LayoutCoordinates, with the R8 names of its parent accessors.
package layout

import androidx.compose.ui.layout.LayoutCoordinates

typealias SettingsNode = LayoutCoordinates

fun LayoutCoordinates.parentLayout(): LayoutCoordinates? = parentLayoutCoordinates

fun LayoutCoordinates.parentCoordinates(): LayoutCoordinates? = parentCoordinates
