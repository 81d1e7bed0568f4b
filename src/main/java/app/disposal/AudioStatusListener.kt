package app.disposal

// A no-argument click callback of the event item (PelnoLixUiState.navToCalendar: add the event to the calendar).
typealias AudioStatusListener = () -> Unit
