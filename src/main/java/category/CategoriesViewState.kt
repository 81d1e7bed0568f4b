/*
 * Holds what the category screen renders: a loading flag, the categories, an optional full-page
 * alert, and the callback each row uses to report a check.
 */
package category

import alerts.FullPageAlert
import data.category.SavedEntry

data class CategoriesViewState(
        val isLoading: Boolean,
        val categories: List<SavedEntry>,
        val alertViewState: FullPageAlert?,
        val onCheckCategory: (OnCheckCategory)->Unit
) {
    /**
     * Filled once at construction with one row state per category, in the same order, each given
     * the same callback. Because it is declared in the body, it takes no part in equals.
     */
    val categoryItems  = ArrayList<CategoryItemViewState>(categories.size)

    init {
        categories.forEach { categoryItems.add(CategoryItemViewState(it, onCheckCategory)) }
    }
}
