package filter

// A filter group with its categories (the ExploreFilterDao relation).
data class FilterCategoryByGroup(val group: FilterGroup, val categories: List<FilterCategory>)
