/*
 * Persists the chosen channel for an id in two steps. It first sends the repository a
 * SelectedChannelRequest built from the model's channelId and channel, then links that channel to
 * the subscription under the same id.
 */
package app.channel.subscription

import account.ChannelModel
import app.channel.repository.PreferenceChannelRepository
import cloud.fenvatia.component.subscription.data.remote.model.SelectedChannelRequest
import subscription2.SubscriptionDaos

internal class SaveSelectedChannelUseCase(
    private val preferenceChannelRepository: PreferenceChannelRepository,
    private val subscriptionDao: SubscriptionDaos
){

    suspend fun saveSelectedChannel(
        id: Int,
        selectedChannel: ChannelModel
    ) {
        val request  = SelectedChannelRequest(
            channelId = selectedChannel.channelId,
            channel = selectedChannel.channel
        )
        preferenceChannelRepository.saveSelectedChannel(request, id)
        // This runs only if the repository call returns normally, so an exception there leaves the
        // subscription link unchanged.
        subscriptionDao.channelToSubscription(selectedChannel.channel, id)
    }

}
