/*
 * Combiner that ignores its Unit argument and returns the filter unchanged.
 */
package app.feed.ui2

import app.filter.FilterModel

object FilterSelector : (Unit, FilterModel) -> FilterModel {

    override fun invoke(unit: Unit, filter: FilterModel): FilterModel {
        return filter
    }
}
