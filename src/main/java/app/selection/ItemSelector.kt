package app.selection

import data.category.SavedEntry

/** The checked rows of a checkbox list. */
object ItemSelector {
    @JvmStatic fun selectItems(items: List<SavedEntry>): List<SavedEntry> = items.filter { it.enabled }
}
