package filter

// A category of the explore filter: a row of filter_category_table.
data class FilterCategory(
    val categoryId: Int,
    val categoryTitle: String,
    val isSelected: Boolean,
    val index: Int,
    val categoryGroupId: Int
)
