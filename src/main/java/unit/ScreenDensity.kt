// Stands for androidx.compose.ui.unit.Density (R8 name unit.ScreenDensity).
package unit

typealias ScreenDensity = androidx.compose.ui.unit.Density
