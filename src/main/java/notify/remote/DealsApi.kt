/*
 * Loads one page of deals filtered by a numeric status. page and limit map straight to query
 * parameters, and a non-2xx reply throws.
 */
package notify.remote

import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.notifyme.api.model.DealsAndPromotions
import retrofit2.http.GET
import retrofit2.http.Query

interface DealsApi {
    @GET("v1.2/notifications/deals")
    suspend fun getDeals(
        @Query("status") status: Int,
        @Query("page") page: Int,
        @Query("limit") perPage: Int
    ): PageContent<DealsAndPromotions>
}
