/*
 * Fetches membership cards wrapped in PageContent as an Rx Single. No page or limit parameter is
 * sent.
 */
package notify.remote

import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.notifyme.api.model.MembershipCardResponse
import io.reactivex.Single
import retrofit2.http.GET

interface MembershipCardApi {
    @GET("v1.3/member-card")
    fun getMembershipCards(): Single<PageContent<MembershipCardResponse>>
}
