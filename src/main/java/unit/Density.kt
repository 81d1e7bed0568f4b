// Invented name of androidx.compose.ui.unit.Density.
package unit

typealias Density = androidx.compose.ui.unit.Density
