/*
 * One channel entry as Gson parses it from JSON; the verified and selected flags arrive as
 * integers, not booleans.
 */
package cloud.fenvatia.component.subscription.data.remote.model

import com.google.gson.annotations.SerializedName

data class ChannelResponse(
    @SerializedName("channelId") val channelId: Int,
    @SerializedName("channel") val channel: Int,
    @SerializedName("contact") val contact: String,
    @SerializedName("attributes") val attributes: List<Int>,
    @SerializedName("isVerified") val isVerified: Int,
    @SerializedName("isSelected") val isSelected: Int,
    @SerializedName("contactType") val contactType: Int,
    @SerializedName("uuid") val uuid: String?,
)
