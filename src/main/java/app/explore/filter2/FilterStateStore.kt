package app.explore.filter2

import app.explore.filter.ExploreFilterRepository
import app.actions2.ActionSource
import app.actions2.IdleAction
import app.explore.filter.FilterStateChanged
import app.explore.filter.PlaceSortOrder

import app.text.FilterConverter
import app.ui.TextInputContext

import android.content.Context

class FilterStateStore(
    private val exploreFilterRepository: ExploreFilterRepository,
    private val context: Context,
) : ActionSource {
    val filterState = TextInputContext(
        defaultApiValue,
        PlaceSortOrder.values().map {
            converter.convert(it.apiValue)
        }
    )

    // The screen's actions (FilterViewModel.emitState): a changed selection updates the choice
    override suspend fun handle(event: Any?): Any {
        if (event is FilterStateChanged) {
            val selection = event.selection
            filterState.select(converter.convert(selection.name ?: PlaceSortOrder.DEFAULT.apiValue), selection.values.orEmpty())
        }
        return IdleAction
    }

    companion object {
        private val converter = FilterConverter(24)
        private val defaultApiValue = converter.convert(PlaceSortOrder.DEFAULT.apiValue)
    }
}
