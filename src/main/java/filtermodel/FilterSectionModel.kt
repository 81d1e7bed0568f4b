package filtermodel

/**
 * One group of the explore filter as its sheet shows it (app.explore.filter.CombinedCollector builds it from a
 * filter.FilterCategoryByGroup): the group, its title and icon, and its categories.
 */
data class FilterSectionModel(val group: Int, val title: String, val itemType: String?, val items: List<FilterCategoryModel>) {
    // the names the filter sheet's composables read
    val id: Int get() = group
    val categories: List<FilterCategoryModel> get() = items
}

/** A category of the explore filter's sheet, and whether it is chosen. */
data class FilterCategoryModel(val id: Int, val name: String, val isSelected: Boolean) {
    val label: String get() = name
}
