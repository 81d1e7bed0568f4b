package app.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The explore filter's choice (FilterStateStore.filterState): one sort option out of [options] (labels; first
 * [defaultOption]) and the chosen category ids. [hasChanges] turns true once the choice changed since the screen
 * opened, so that FilterSubmitAction hands a new result back only then.
 */
class TextInputContext(defaultOption: String, val options: List<String>) : lists.ListState {
    private val option = MutableStateFlow(defaultOption)
    private val items = MutableStateFlow<Set<Int>>(emptySet())
    private val changed = MutableStateFlow(false)
    val hasChanges: StateFlow<Boolean> = changed
    val selected: StateFlow<String> = option
    val selectedIds: StateFlow<Set<Int>> = items

    fun selectedOption(): String = option.value

    override fun selectedItems(): Set<Int> = items.value

    fun select(option: String, items: Collection<Int>) {
        val ids = items.toSet()
        if (option == this.option.value && ids == this.items.value) return
        this.option.value = option
        this.items.value = ids
        changed.value = true
    }
}
