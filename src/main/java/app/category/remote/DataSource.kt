package app.category.remote

import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import com.fenvatia.component.category.data.remote.model.GetCategoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The place categories of the home screen's filter, in the user's language. */
interface DataSource {
    @GET("/v1.3/categories")
    suspend fun fetchCategories(@Query("languageCode") languageCode: String?): NetworkResponse<GetCategoryResponse, ErrorResponse>
}
