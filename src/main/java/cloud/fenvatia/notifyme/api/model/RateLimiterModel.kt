/*
 * Gson maps id, rateLimiter and range by their SerializedName keys; rateLimiter may be null.
 */
package cloud.fenvatia.notifyme.api.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class RateLimiterModel(
        @SerializedName("id")
        val id: String,
        @SerializedName("rateLimiter")
        val rateLimiter: Date?,
        @SerializedName("range")
        val range: Int
)
