package app.category.source

import model.FilterItem

/** Where the home screen's category filter comes from. */
interface CategorySource {
    suspend fun loadCategories(s: String?): Result<List<FilterItem>>
}
