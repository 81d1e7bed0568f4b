package lists

/**
 * The explore filter's choice as its sheet of category chips reads it (ComposeScreenLambda 8): the ids of the chosen
 * categories. app.ui.TextInputContext (FilterStateStore.filterState) holds it.
 */
interface ListState {
    fun selectedItems(): Set<Int>
}
