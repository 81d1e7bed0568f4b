/*
 * A filter event that carries a list of saved category entries.
 */
package app.filter

import data.category.SavedEntry

data class OnCategoriesChanged(val category: ArrayList<SavedEntry>) : FilterEvent()
