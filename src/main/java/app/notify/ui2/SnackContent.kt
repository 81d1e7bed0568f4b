package app.notify.ui2

/** What a snack shows: its title, its text, and whether it tells of an error ([SnackViewModel] is one). */
interface SnackContent {
    val title: String
    val description: String
    val isError: Boolean
}
