/*
 * Loads an owner id's channels from the remote repository, caches them locally, links the selected
 * one to a subscription and returns them as ChannelModel values. One response list drives three
 * steps in order. First it saves ChannelEntity rows, then it calls channelToSubscription for the
 * first selected entry, and last it maps the list to models for the caller.
 */
package app.channel.subscription

import account.ChannelModel
import app.channel.repository.PreferenceChannelRepository
import app.data.channel.ChannelEntity
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.network.utils.toBoolean
import com.bumptech.glide.e_2
import subscription2.SubscriptionDaos

internal class FetchChannelsUseCase(
    private val preferenceChannelRepository: PreferenceChannelRepository,
    private val subscriptionDao: SubscriptionDaos
) : ChannelFetcher {

    override suspend fun fetchChannels(id: Int): Result<List<ChannelModel>> {
        return when (val response = preferenceChannelRepository.fetchChannels(id)) {
            is NetworkResponse.Success -> {
                // A success with no body or no data returns an empty list and skips both the save
                // and the subscription link.
                val data = response.body?.data ?: return Result.success(emptyList())
                // Entities keep isVerified and isSelected in their raw response form and reuse
                // channel as accountType, while the returned models convert these flags with
                // toBoolean.
                preferenceChannelRepository.saveChannels(data.map {
                    with(it) {
                        ChannelEntity(
                            channelId,
                            channel,
                            contact = contact,
                            attributes = attributes,
                            accountType = channel,
                            isVerified = isVerified,
                            isSelected = isSelected,
                            uuid = uuid.orEmpty(),
                        )
                    }
                })
                // Only the first entry whose isSelected flag converts to true is linked, and if
                // none does, no link is written. The channel value goes in as subscriptionId and
                // the fetched id as type.
                data.firstOrNull { it.isSelected.toBoolean() }?.let {
                    subscriptionDao.channelToSubscription(
                        subscriptionId = it.channel,
                        type = id
                    )
                }
                Result.success(data.map {
                    with(it) {
                        ChannelModel(
                            channelId,
                            channel,
                            contact,
                            attributes,
                            accountType = e_2.F(it.channel),
                            isVerified = isVerified.toBoolean(),
                            isSelected = isSelected.toBoolean(),
                            uuid = uuid.orEmpty(),
                        )
                    }
                })
            }
            else -> {
                // Every non-success response, whether API, network or unknown, becomes a bare
                // IllegalStateException with no message.
                Result.failure(IllegalStateException())
            }
        }
    }
}
