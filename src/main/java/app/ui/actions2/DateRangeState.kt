// Invented name of Material3's DateRangePickerState (the date range dialog's picker state: ComposeScreenLambda 13,
// CompositeLambda 12).
package app.ui.actions2

typealias DateRangeState = androidx.compose.material3.DateRangePickerState
