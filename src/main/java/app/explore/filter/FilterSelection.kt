package app.explore.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The explore filter's result (FilterFragment hands it back under "FILTER_PARCEABLE"): the chosen sort option
 * ([name], a PlaceSortOrder api value) and the chosen filter values (category ids).
 */
@Parcelize
data class FilterSelection(val name: String?, val values: List<Int>?) : Parcelable {
    /** The names FilterStateCollector reads the sort option and the values under. */
    val priceState: String? get() = name
    val kindState: List<Int>? get() = values
}

/** The filter screen's actions (FilterViewModel.emitState): the selection changed, the filter was applied. */
data class FilterStateChanged(val selection: FilterSelection)

object FilterSubmitted
