/*
 * Wraps the list of channels that Gson parses from the data key of the reply.
 */
package cloud.fenvatia.component.subscription.data.remote.model

import com.google.gson.annotations.SerializedName

data class GetChannelsResponse(
    @SerializedName("data") val data: List<ChannelResponse>,
)
