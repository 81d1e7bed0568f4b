/*
 * Checks a one-time code through the channel subscription API and reduces the network outcome to a
 * Result carrying no value.
 */
package app.channel.subscription

import cloud.fenvatia.component.subscription.data.remote.model.OtpVerificationRequest
import cloud.fenvatia.network.NetworkResponse
import subscription.channel.api.ChannelSubscriptionApi

class OtpVerifier(
    private val channelsOpenApiService: ChannelSubscriptionApi,
) {
    suspend fun verify(
        otpId: String,
        code: String,
        target: String,
    ): Result<Unit> {
        // A non-numeric id fails before any network call: "12a" gives failure, "12" gives 12.
        val otpIdInt = otpId.toIntOrNull()
            ?: return Result.failure(IllegalArgumentException())

        // The parsed id is sent both as the call argument and as placeId in the request body.
        val response =
            channelsOpenApiService.verifyOtp(
                otpIdInt,
                OtpVerificationRequest(
                    placeId = otpIdInt,
                    otp = code,
                    uuid = target,
                ),
            )

        // Every non-Success response becomes a bare IllegalStateException, so the server's error
        // detail is not passed on.
        return if (response is NetworkResponse.Success) {
            Result.success(Unit)
        } else {
            Result.failure(IllegalStateException())
        }
    }
}
