/*
 * Request body naming one channel by its channelId and channel integers, which Gson serializes.
 */
package cloud.fenvatia.component.subscription.data.remote.model

import com.google.gson.annotations.SerializedName

data class SelectedChannelRequest (
    @SerializedName("channelId") val channelId: Int,
    @SerializedName("channel") val channel: Int
    )
