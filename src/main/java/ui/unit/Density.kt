// Invented name of androidx.compose.ui.unit.Density.
package ui.unit

typealias Density = androidx.compose.ui.unit.Density
