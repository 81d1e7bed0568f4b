/*
 * Fetches version entries as a single page, filtered by an optional language query that is dropped
 * when null. Failures come back typed as ErrorResponse inside NetworkResponse.
 */
package notify.remote

import cloud.fenvatia.component.share.model.data.paging.OnePageContent
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.api.model.VersionsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface VersionApi {
    @GET("v1.2/versions")
    suspend fun getVersions(@Query("language") lngKey: String?):
            NetworkResponse<OnePageContent<VersionsResponse>, ErrorResponse>
}
