/*
 * Loads the category list into the owner's page state, which moves from loading to either an error
 * or a filled list.
 */
package app.lambdas

import app.category.CategoryRepository
import kotlinx.coroutines.CoroutineScope
import home.ui.CategoriesState

class LoadListLambda(private val owner: HomeViewModel) {
    suspend operator fun CoroutineScope.invoke() {

        // Clearing isError here lets a retry after a failure start clean; the cast requires the
        // state to already be a CategoriesState.
        owner.pageState.value = (owner.pageState.value as CategoriesState).copy(isError = false, isLoading = true)
        val query = com.bumptech.glide.d_2.l(owner.appContext)
        (owner.categoryRepository as CategoryRepository)
            .loadCategories(query)
            .let { result ->
                if (result.exceptionOrNull() != null) {
                    // On failure only the two flags change, and the previously loaded categories
                    // stay as they were.
                    owner.pageState.value = (owner.pageState.value as CategoriesState).copy(
                        isError = true,
                        isLoading = false
                    )
                }

                // Success leaves isError false, as it was set before the request.
                if (result.isSuccess) {
                    val res = result.getOrThrow()
                    owner.pageState.value = (owner.pageState.value as CategoriesState).copy(
                        isLoading = false,
                        categories = res
                    )
                }
            }
    }
}
