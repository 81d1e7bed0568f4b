/*
 * A function with two modes chosen by kind. Kind 0 turns a filters response into saved category
 * entries. Any other kind replaces the DAO's stored entries with the given list and returns Unit.
 */
package app.category2

import app.category.SortComparator
import cloud.fenvatia.component.explore.filter.data.remote.model.FiltersResponse
import data.category.SavedEntry

class CategorySyncAction(
    private val repository: CategoryRepository,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        if (kind != 0) {
            val categories = p1 as List<SavedEntry>
            repository.dao.replaceAll(categories)
            return Unit
        }
        return (p1 as FiltersResponse).categories
            .sortedWith(SortComparator(4))
            .mapIndexed { index, response ->
                SavedEntry(response.title, response.id, null, false, index)
            }
    }
}
