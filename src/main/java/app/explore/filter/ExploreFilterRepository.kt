/*
 * Fetches filter data for a mode from the categories API and stores it locally through the DAO. On
 * success, response groups become FilterGroup rows and categories become FilterCategory rows that
 * are numbered by position and marked unselected. Both lists are saved, categories first. Every
 * non-success response ends in a LightweightException carrying the matching NetworkErrorResponse
 * value, so callers must catch it to handle failures.
 */
package app.explore.filter

import app.explore.api.CategoriesApi
import cloud.fenvatia.network.NetworkErrorResponse
import cloud.fenvatia.network.NetworkResponse
import filter.FilterCategory
import filter.FilterCategoryDao
import filter.FilterGroup
import app.place3.PlaceApiMapper
import model.FilterGroupModel

class ExploreFilterRepository(
    val exploreFilterService: CategoriesApi,
    val exploreFilterDao: FilterCategoryDao,
    val exploreFilterTransfomer: PlaceApiMapper
) {

    suspend fun loadFilters(mode: String) {

        when (val response = exploreFilterService.getCategories(mode)) {
            is NetworkResponse.Success -> {
                val data = response.body
                val groups = data?.groups?.map {
                    FilterGroup(
                        groupId = it.id,
                        groupTitle = it.title,
                        groupIcon = it.icon
                    )
                }
                // index records response order, so the third category in the list gets index 2. If
                // the body or its categories list is null, categories is null and is still passed
                // to saveCategories.
                val categories = data?.categories?.mapIndexed { index, category ->
                    FilterCategory(
                        categoryTitle = category.title,
                        categoryId = category.id,
                        index = index,
                        categoryGroupId = category.groupId,
                        isSelected = false
                    )
                }
                val model = FilterGroupModel(groups = groups, categories = categories)
                exploreFilterDao.saveCategories(categories)
                exploreFilterDao.saveGroups(model.groups)
            }

            is NetworkResponse.ApiError -> {
                // Nothing is written to the DAO on this branch or the two below, so this call
                // leaves stored filters untouched when loading fails.
                throw LightweightException(NetworkErrorResponse.ApiError)
            }
            is NetworkResponse.NetworkError -> {
                throw LightweightException(NetworkErrorResponse.NetworkError)
            }
            is NetworkResponse.UnknownError -> {
                throw LightweightException(NetworkErrorResponse.UnknownError)
            }
        }
    }

}
