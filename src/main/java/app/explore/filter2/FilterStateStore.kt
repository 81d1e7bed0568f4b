/*
 * Holds the filter screen's state: the chosen sort option with the selected category ids, and the
 * category sections to list. loadSections fills sections on the IO dispatcher, while handle
 * updates the selection from dispatched actions and always answers IdleAction. Sort option strings
 * pass through the shared converter when the choices are built, for the default, and when a
 * selection is applied, so each path shown stores converted values.
 */
package app.explore.filter2

import app.explore.filter.ExploreFilterRepository
import app.actions2.ActionSource
import app.actions2.IdleAction
import app.explore.filter.FilterStateChanged
import app.explore.filter.PlaceSortOrder

import app.text.FilterConverter
import app.ui.TextInputContext

import android.content.Context
import app.explore.filter.CombinedCollector
import app.explore.intents.CategoryClickedIntent
import filtermodel.FilterSectionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class FilterStateStore(
    private val exploreFilterRepository: ExploreFilterRepository,
    private val context: Context,
) : ActionSource {
    /**
     * Starts on the converted default sort order and offers the converted apiValue of every
     * PlaceSortOrder as a choice.
     */
    val filterState = TextInputContext(
        defaultApiValue,
        PlaceSortOrder.values().map {
            converter.convert(it.apiValue)
        }
    )

    /** The category groups the screen lists: fetched into the filter tables, then read back (CombinedCollector 0). */
    val sections = MutableStateFlow<List<FilterSectionModel>>(emptyList())

    /**
     * Runs in order: the repository load must finish before loadGroups reads the groups back, and
     * any exception from either step goes to the caller.
     */
    suspend fun loadSections(languageCode: String) = withContext(Dispatchers.IO) {
        exploreFilterRepository.loadFilters(languageCode)
        // The cast checks only that the groups are a List; the element types are not verified
        // here.
        @Suppress("UNCHECKED_CAST")
        CombinedCollector(0, FlowCollector<Any?> { sections.value = it as List<FilterSectionModel> }, null)
            .emit(exploreFilterRepository.exploreFilterDao.loadGroups())
    }

    // The screen's actions (FilterViewModel.emitState): a changed selection updates the choice
    override suspend fun handle(event: Any?): Any {
        if (event is FilterStateChanged) {
            val selection = event.selection
            // A missing name falls back to the default sort order, and missing values fall back to
            // no selected categories.
            filterState.select(converter.convert(selection.name ?: PlaceSortOrder.DEFAULT.apiValue), selection.values.orEmpty())
        }
        if (event is CategoryClickedIntent) {
            val ids = filterState.selectedItems()
            val id = event.category.id
            // Toggles the clicked category and keeps the sort option: with ids 3 and 5 selected,
            // clicking 5 leaves 3, and clicking 7 gives 3, 5 and 7.
            filterState.select(filterState.selectedOption(), if (id in ids) ids - id else ids + id)
        }
        return IdleAction
    }

    companion object {
        private val converter = FilterConverter(24)
        /**
         * Computed once when the companion initializes, before any instance builds its
         * filterState.
         */
        private val defaultApiValue = converter.convert(PlaceSortOrder.DEFAULT.apiValue)
    }
}
