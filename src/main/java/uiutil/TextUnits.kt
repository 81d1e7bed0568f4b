// Invented name of androidx.compose.ui.unit.TextUnitKt (see units.TextUnits).
package uiutil

typealias TextUnits = units.TextUnits
