/*
 * Registers a contact for a channel with the remote repository and turns the network outcome into
 * a Result that carries either the new channel's uuid or a TypedException with a ChannelErrorType.
 * The OTP timestamp store is written only on the success path, after the server accepted the
 * request. It records the current UTC time under the given OTP key.
 */
package app.channel.subscription

import app.channel.repository.PreferenceChannelRepository
import app.otp.OtpTimestampEntity
import app.otp.OtpTimestampRepository
import cloud.fenvatia.component.subscription.data.remote.model.AddNewChannelRequest
import cloud.fenvatia.network.NetworkResponse
import error.ChannelErrorType
import error.TypedException
import java.util.Calendar
import java.util.TimeZone

internal class AddChannelUseCase(
    private val preferenceChannelRepository: PreferenceChannelRepository,
    private val otpTimestampDao: OtpTimestampRepository
) {

    suspend fun addChannel(
        owner: Int,
        channelId: Int,
        contact: String,
        otpKey: String?
    ): Result<String> {
        return when (val response =
            preferenceChannelRepository.addChannels(owner, AddNewChannelRequest(channelId, contact))) {
            is NetworkResponse.Success -> {
                // A success with no body counts as UnknownError, and no timestamp is stored.
                val body = response.body ?: return Result.failure(TypedException(ChannelErrorType.UnknownError))
                // A null otpKey skips the timestamp write, but the uuid is still returned.
                otpKey?.let {
                    otpTimestampDao.insertTimestamp(
                        OtpTimestampEntity(it, Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
                    )
                }
                Result.success(body.uuid)
            }
            is NetworkResponse.ApiError -> {
                // 805 means the channel is already registered
                val errorType = when (response.body.details.code) {
                    // Every other API error code maps to the generic ApiError.
                    805 -> ChannelErrorType.ChannelExistsError
                    else -> ChannelErrorType.ApiError
                }
                Result.failure(TypedException(errorType))
            }
            is NetworkResponse.NetworkError -> Result.failure(TypedException(ChannelErrorType.NetworkError))
            is NetworkResponse.UnknownError -> Result.failure(TypedException(ChannelErrorType.UnknownError))
        }
    }
}
