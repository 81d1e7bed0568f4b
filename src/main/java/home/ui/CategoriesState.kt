package home.ui

data class CategoriesState(
            val isError: Boolean,
            val isLoading: Boolean,
            val categories: List<CategoryItemDto>
    )
