/*
 * Fetches category filters from a host-root path. A null languageCode drops that query parameter
 * entirely.
 */
package notify.remote

import cloud.fenvatia.component.explore.filter.data.remote.model.FiltersResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoriesApi {
    @GET("/v1.3/categories")
    fun getCategories(@Query("languageCode") languageCode: String?): Single<FiltersResponse>
}
