package viewstate

/** What the custom snackbar asks for the bottom margin that keeps it clear of the screen's bars (null: unchanged). */
fun interface InsetsProvider {
    fun bottomMargin(): Int?
}
