/*
 * Declares suspend calls that add and delete a place's subscriber channels and that verify or
 * resend a one-time code for them. Every call takes the place id plus a request object. Each
 * returns a NetworkResponse with ErrorResponse as the error type.
 */
package subscription.channel.api

import cloud.fenvatia.component.subscription.data.remote.model.AddNewChannelRequest
import cloud.fenvatia.component.subscription.data.remote.model.AddNewChannelResponse
import cloud.fenvatia.component.subscription.data.remote.model.DeleteChannelRequest
import cloud.fenvatia.component.subscription.data.remote.model.DeleteChannelResponse
import cloud.fenvatia.component.subscription.data.remote.model.OtpVerificationRequest
import cloud.fenvatia.component.subscription.data.remote.model.ResendOtpRequest
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import xf.a_2
import xf.h_2
import xf.o_2
import xf.s_2

interface ChannelSubscriptionApi {

    @o_2("places/{place_id}/subscribers/channel")
    suspend fun addChannels(
        @s_2("place_id") placeId: Int,
        @a_2 channel: AddNewChannelRequest,
    ): NetworkResponse<AddNewChannelResponse, ErrorResponse>

    /**
     * Declared through h_2 with method DELETE and hasBody = true, so the DeleteChannelRequest
     * travels as the request body.
     */
    @h_2(method = "DELETE", path = "places/{place_id}/subscribers/channel", hasBody = true)
    suspend fun deleteChannels(
        @s_2("place_id") placeId: Int,
        @a_2 channelIds: DeleteChannelRequest,
    ): NetworkResponse<DeleteChannelResponse, ErrorResponse>

    /**
     * Verify and resend return Any, so callers get an untyped success body.
     */
    @o_2("places/{place_id}/subscribers/channel/verify")
    suspend fun verifyOtp(
        @s_2("place_id") placeId: Int,
        @a_2 otpVerificationRequest: OtpVerificationRequest,
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * The parameter is named uuid but carries a whole ResendOtpRequest.
     */
    @o_2("places/{place_id}/subscribers/channel/resend")
    suspend fun resendOtp(
        @s_2("place_id") placeId: Int,
        @a_2 uuid: ResendOtpRequest
    ): NetworkResponse<Any, ErrorResponse>

}
