/*
 * Sends a refreshed FCM device token. The Response<Void> return means HTTP errors come back as a
 * status instead of throwing.
 */
package notify.remote

import cloud.fenvatia.notifyme.api.model.FcmRefreshRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface FcmTokenApi {
    @PUT("profile/device-token")
    suspend fun refreshFcmToken(@Body request: FcmRefreshRequest):Response<Void>
}
