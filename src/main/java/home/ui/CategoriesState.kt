/*
 * Immutable state of the category list: loading and error flags plus items.
 */
package home.ui

import model.FilterItem as CategoryItemDto

data class CategoriesState(
            val isError: Boolean,
            val isLoading: Boolean,
            val categories: List<CategoryItemDto>
    )
