package app.explore.filter2

import app.explore.filter.ExploreFilterRepository
import app.explore.filter.PlaceSortOrder

import app.text.FilterConverter
import app.ui.TextInputContext

import android.content.Context

class FilterStateStore(
    private val exploreFilterRepository: ExploreFilterRepository,
    private val context: Context,
) {
    val filterState = TextInputContext(
        defaultApiValue,
        PlaceSortOrder.values().map {
            converter.convert(it.apiValue)
        }
    )

    companion object {
        private val converter = FilterConverter(24)
        private val defaultApiValue = converter.convert(PlaceSortOrder.DEFAULT.apiValue)
    }
}
