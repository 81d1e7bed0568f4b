package app.channel.subscription

/** Removes channel [account] from subscription [id] (UpdateChannelsUseCase). */
interface ChannelSubscriber {
    suspend fun updateChannels(id: Int, account: Int): Result<Unit>
}
