package model

/** A category filter chip: the category's [id], its [name] and its [index] in the sorted list. */
data class FilterItem(val id: Int, val name: String, val index: Int)
