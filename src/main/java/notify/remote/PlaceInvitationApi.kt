/*
 * Invitation flow over coroutines: read an invitation by its slug, then accept or ignore a place
 * by its id. Results come wrapped in NetworkResponse, and accept and ignore declare ErrorResponse
 * as the error body.
 */
package notify.remote

import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.api.model.PlaceInvitationResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST

interface PlaceInvitationApi {
    @GET("invitations/{slug}")
    suspend fun getInvitation(@Path("slug") slug: String): NetworkResponse<PlaceInvitationResponse, *>

    @POST("places/{place_id}/accept")
    suspend fun acceptPlace(@Path("place_id") placeId: Int): NetworkResponse<*, ErrorResponse>

    @POST("places/{place_id}/ignore")
    suspend fun ignorePlace(@Path("place_id") placeId: Int): NetworkResponse<*, ErrorResponse>
}
