package app.filter

/** What the home filter screen sends to HomeFilterViewModel.dispatchEvent (one relay for all of them). */
abstract class FilterEvent

/** A date the user picked, month one-based (DatePickerListener adds one to the picker's month). */
data class DateState(val year: Int, val month: Int, val day: Int)
