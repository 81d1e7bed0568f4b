package app.filter3

// The API request/response mapper the repositories are built with; kind says which one (9: versions)
class RequestBuilder(val kind: Int) {
    /** The `categories` query value: the selected category ids joined by commas, null when none is selected. */
    fun convertCategory(categoryIds: List<Int?>): String? =
        categoryIds.filterNotNull().takeIf { it.isNotEmpty() }?.joinToString(",")

    /** The `categories` query value of a saved filter selection: its enabled categories. */
    fun toQueryString(categories: List<data.category.SavedEntry>): String? = convertCategory(categories.filter { it.enabled }.map { it.id })
}
