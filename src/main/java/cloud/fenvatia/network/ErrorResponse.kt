/*
 * Gson model of an error body: an integer status plus nested details holding a numeric code and a
 * message, each mapped from its JSON key.
 */
package cloud.fenvatia.network

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("details")
    val details: Details,
    @SerializedName("status")
    val status: Int,
) {
    data class Details(
        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String,
    )
}
