/*
 * Request body listing the channel ids to delete, sent as a channelIds JSON array.
 */
package cloud.fenvatia.component.subscription.data.remote.model

import com.google.gson.annotations.SerializedName

data class DeleteChannelRequest(
    @SerializedName("channelIds") val channelIds: List<Int>
)
