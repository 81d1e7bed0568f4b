/*
 * HTTP interface with one suspending GET request for categories. It sends languageCode as a query
 * parameter and returns either a FiltersResponse or an ErrorResponse wrapped in NetworkResponse.
 */
package app.explore.api

import cloud.fenvatia.component.explore.filter.data.remote.model.FiltersResponse
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import xf.GET
import xf.Query

interface CategoriesApi {
    @GET("/v1.3/categories")
    suspend fun getCategories(@Query("languageCode") languageCode: String): NetworkResponse<FiltersResponse, ErrorResponse>
}
