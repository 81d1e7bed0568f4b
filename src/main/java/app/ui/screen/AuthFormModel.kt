package app.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import filtermodel.FilterSectionModel
import lists.ListState

/**
 * The explore filter sheet's state as its composables read it: the sort option ([text]) out of [items], whether the
 * option picker is open ([flagState]; app.ui2.ComposeContentLambda 0), the category groups it lists
 * (app.common.DispatchLambda 1 puts a header and a row of chips per group) and the ids of the chosen categories the
 * chips show as selected (ComposeScreenLambda 8, through [ListState]). All are snapshot state, so the sheet recomposes
 * when they change.
 */
class AuthFormModel(option: String, options: List<String>) : ListState {
    val option: MutableState<String> = mutableStateOf(option)
    val items: ArrayList<String> = ArrayList(options)
    val flagState: MutableState<Boolean> = mutableStateOf(false)
    val sections: MutableState<List<FilterSectionModel>> = mutableStateOf(emptyList())
    val selected: MutableState<Set<Int>> = mutableStateOf(emptySet())

    fun text(): String = option.value

    override fun selectedItems(): Set<Int> = selected.value

    override fun toString(): String =
        "AuthFormModel(option=${option.value}, sections=${sections.value.size}, selected=${selected.value}, open=${flagState.value})"
}
