/*
 * Posts a push-receipt analytics record. The absolute URL overrides the Retrofit base URL, and a
 * non-2xx reply throws from the suspend call.
 */
package notify.remote

import cloud.fenvatia.notifyme.api.model.AnalyticPushReceiveRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {
    @POST("https://analytics.example/log")
    suspend fun sendAnalytics(@Body request: AnalyticPushReceiveRequest)
}
