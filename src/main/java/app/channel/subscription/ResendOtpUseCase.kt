/*
 * Asks the channel subscription API to resend an OTP for a channel. When the call succeeds, it
 * stores the current UTC time under the given OTP key in the timestamp store. The result is Unit
 * on success or a failure otherwise.
 */
package app.channel.subscription

import app.otp.OtpTimestampEntity
import app.otp.OtpTimestampRepository
import cloud.fenvatia.component.subscription.data.remote.model.ResendOtpRequest
import cloud.fenvatia.network.NetworkResponse
import java.util.Calendar
import java.util.TimeZone
import subscription.channel.api.ChannelSubscriptionApi

internal class ResendOtpUseCase(
    private val channelsOpenApiService: ChannelSubscriptionApi,
    private val otpTimestampDao: OtpTimestampRepository

) {

    suspend fun resendOtp(
        channelUid: String,
        channelKey: String,
        otpKey: String?
    ): Result<Unit> {
        // The uid arrives as a string, but the API takes an Int placeId. A non-numeric uid such as
        // "12a" fails with IllegalArgumentException before any request is sent.
        val channelUidInt = channelUid.toIntOrNull() ?: return Result.failure(IllegalArgumentException())

        return when (val response =
            channelsOpenApiService.resendOtp(
                placeId = channelUidInt,
                uuid = ResendOtpRequest(channelKey)
            )) {
            is NetworkResponse.Success -> {
                // A null otpKey records no timestamp, yet the call still reports success.
                otpKey?.let {
                    otpTimestampDao.insertTimestamp(
                        OtpTimestampEntity(it, Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
                    )
                }
                Result.success(Unit)
            }
            is NetworkResponse.ApiError -> {
                // API, network and unknown errors all produce the same bare IllegalStateException,
                // so callers cannot tell them apart.
                Result.failure(IllegalStateException())
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(IllegalStateException())
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(IllegalStateException())
            }
        }
    }

}
