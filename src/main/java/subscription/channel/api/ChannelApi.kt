/*
 * Declares suspend HTTP calls for a place's channels: fetching them, reading channel preferences
 * and sending a selection. Each returns a NetworkResponse holding either the parsed body or an
 * ErrorResponse.
 */
package subscription.channel.api

import cloud.fenvatia.component.subscription.data.remote.model.GetChannelsResponse
import cloud.fenvatia.component.subscription.data.remote.model.SelectedChannelRequest
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import xf.a_2
import xf.f_2
import xf.n_2
import xf.o_2
import xf.s_2

interface ChannelApi {

    @f_2("places/{place_id}/channels")
    suspend fun getChannels(
        @s_2("place_id") placeId: Int,
    ): NetworkResponse<GetChannelsResponse, ErrorResponse>

    /**
     * Takes no place id and returns the body as a raw String.
     */
    @n_2("preference/channels")
    suspend fun getChannelPreferences(): NetworkResponse<String, ErrorResponse>

    @o_2("places/{place_id}/channels")
    suspend fun selectChannels(
        @s_2("place_id") placeId: Int,
        @a_2 selectedChannel: SelectedChannelRequest
    ): NetworkResponse<String, ErrorResponse>

}
