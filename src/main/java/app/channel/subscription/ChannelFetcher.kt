package app.channel.subscription

import account.ChannelModel

/** Loads the channels of subscription [id] (FetchChannelsUseCase). */
interface ChannelFetcher {
    suspend fun fetchChannels(id: Int): Result<List<ChannelModel>>
}
