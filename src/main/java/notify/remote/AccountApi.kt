/*
 * Retrofit endpoints for account actions: profile export, logout, profile read, contact-visibility
 * patch and password change. Each returns an RxJava type, so no request goes out until a caller
 * subscribes.
 */
package notify.remote

import app.privacy.ContactVisibilityRequest
import cloud.fenvatia.component.profile.data.remote.model.LogoutRequest
import cloud.fenvatia.component.profile.data.remote.model.ProfileResponse
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Streaming

interface AccountApi {
    /**
     * The body is streamed unbuffered and wrapped in Response, so HTTP errors arrive as values and
     * the subscriber must close the body.
     */
    @GET("profile/export")
    @Streaming
    fun exportProfile(): Observable<Response<ResponseBody>>

    @POST("profile/logout")
    fun logout(@Body registerId: LogoutRequest): Single<Any>

    @GET("v1.1/profile")
    fun getProfile(): Single<ProfileResponse>

    @PATCH("v1.1/profile")
    fun updateContactVisibility(@Body hideContact: ContactVisibilityRequest): Single<Any>

    /**
     * A null contentType leaves that header out, and the password fields travel as a plain string
     * map.
     */
    @PUT("profile/change-password")
    fun changePassword(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String,
        @Body currentPassword: Map<String, String>
    ): Single<Any>
}
