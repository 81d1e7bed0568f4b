// Invented name of androidx.compose.material3.DatePickerState (the date sheet's picker state); selectedMillis() is
// its selectedDateMillis.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheet

typealias DateSelection = androidx.compose.material3.DatePickerState

fun DateSelection.selectedMillis(): Long? = selectedDateMillis
