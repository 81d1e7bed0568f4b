/*
 * Beacon notification endpoints: a suspend rate-limit check that returns a parsed response, and an
 * Rx statistics upload.
 */
package notify.remote

import cloud.fenvatia.notifyme.api.model.BeaconNotiRequest
import cloud.fenvatia.notifyme.api.model.BeaconNotificationResponse
import cloud.fenvatia.notifyme.api.model.BeaconStatisticsRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface BeaconApi {
    /**
     * The leading slash resolves these paths from the host root, dropping any path that the base
     * URL carries.
     */
    @POST("/v1_1/api/beacons/notifications/rate_limiter")
    suspend fun checkRateLimit(@Body request: BeaconNotiRequest): BeaconNotificationResponse

    @POST("/v1/api/beacons/notifications/statistics")
    fun sendBeaconStatistics(@Body request: BeaconStatisticsRequest): Single<Any>
}
