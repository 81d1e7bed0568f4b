/*
 * Gson maps this request body to the JSON keys channel (an integer) and contact (a string).
 */
package cloud.fenvatia.component.subscription.data.remote.model

import com.google.gson.annotations.SerializedName

data class AddNewChannelRequest(
    @SerializedName("channel") val channel: Int,
    @SerializedName("contact") val contact: String
)
