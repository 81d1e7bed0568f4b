/*
 * Coroutine profile endpoints: read and update the profile, phone and email, log out, delete the
 * profile with an Authorization header, and upload or delete the picture. Every method returns a
 * NetworkResponse, most with ErrorResponse as the error type.
 */
package profile.remote

import cloud.fenvatia.component.profile.data.remote.model.DeleteProfileRequest
import cloud.fenvatia.component.profile.data.remote.model.LogoutRequest
import cloud.fenvatia.component.profile.data.remote.model.ProfileResponse
import cloud.fenvatia.component.profile.data.remote.model.UpdateProfileEmailRequest
import cloud.fenvatia.component.profile.data.remote.model.UpdateProfilePhoneRequest
import cloud.fenvatia.component.profile.data.remote.model.UpdateProfileRequest
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import okhttp3.RequestBody
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap

interface ProfileApi {
    /**
     * This uses the same path as AccountApi.getProfile, but here failures are typed as
     * ErrorResponse.
     */
    @GET("v1.1/profile")
    suspend fun getProfileV11(): NetworkResponse<ProfileResponse, ErrorResponse>

    @DELETE("v1.4/profile")
    suspend fun getProfileV14(): NetworkResponse<*, *>

    @PATCH("v1.1/profile")
    suspend fun updateProfile(@Body profile: UpdateProfileRequest): NetworkResponse<*, ErrorResponse>

    @PATCH("v1.1/profile/phone")
    suspend fun updatePhone(@Body request: UpdateProfilePhoneRequest): NetworkResponse<*, ErrorResponse>

    @PATCH("v1.1/profile/email")
    suspend fun updateEmail(@Body request: UpdateProfileEmailRequest): NetworkResponse<*, ErrorResponse>

    /**
     * This is the same logout call as AccountApi.logout, written as a suspend function.
     */
    @POST("profile/logout")
    suspend fun logout(@Body registerId: LogoutRequest): NetworkResponse<*, ErrorResponse>

    @HTTP(method = "DELETE", path = "profile", hasBody = true)
    suspend fun deleteProfile(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String,
        @Body request: DeleteProfileRequest
    ): NetworkResponse<*, ErrorResponse>

    @Multipart @PUT("profile/upload")
    suspend fun uploadPicture(@PartMap picture: Map<String, @JvmSuppressWildcards RequestBody>): NetworkResponse<*, ErrorResponse>

    @HTTP(method = "DELETE", path = "profile/picture", hasBody = true)
    suspend fun deletePicture(): NetworkResponse<String, ErrorResponse>
}
