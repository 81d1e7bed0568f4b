/*
 * Sends one account to the repository's channel update for an id, wrapped in a one-element list,
 * and reduces the response to a Result.
 */
package app.channel.subscription

import android.accounts.NetworkErrorException
import app.channel.repository.PreferenceChannelRepository
import cloud.fenvatia.network.NetworkResponse

internal class UpdateChannelsUseCase(
    private val preferenceChannelRepository: PreferenceChannelRepository
) : ChannelSubscriber {

    override suspend fun updateChannels(id: Int, account: Int): Result<Unit> {
        return when (val response = preferenceChannelRepository.updateChannels(id, listOf(account))) {
            is NetworkResponse.Success<*> -> {
                Result.success(Unit)
            }

            is NetworkResponse.NetworkError -> {
                // Network failures map to NetworkErrorException, which lets callers tell them
                // apart, while API and unknown errors fall through to IllegalStateException.
                Result.failure(NetworkErrorException())
            }

            else -> Result.failure(IllegalStateException())
        }
    }
}
