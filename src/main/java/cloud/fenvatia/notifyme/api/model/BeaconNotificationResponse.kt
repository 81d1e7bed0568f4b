/*
 * Response model in which Gson fills feeds from the JSON key "data" and rateLimiter from
 * "physicalDevices".
 */
package cloud.fenvatia.notifyme.api.model

import com.google.gson.annotations.SerializedName

data class BeaconNotificationResponse(
        @SerializedName("data")
        val feeds: List<FeedResponse>,
        @SerializedName("physicalDevices")
        val rateLimiter: List<RateLimiterModel>
)
