/*
 * Event for a row being checked or unchecked, naming the category and its new selected state.
 */
package category

import data.category.SavedEntry

data class OnCheckCategory(
        val category: SavedEntry,
        val isSelected: Boolean
) : CategoryEvent()
