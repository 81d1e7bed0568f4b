/*
 * Keeps a place's contact channels in step between the server and the local store. Fetching and
 * selecting go through the channel API, while adding and removing go through the subscription API.
 * Saving writes a given list into the channel table. The methods share no state and need no call
 * order, and each returns its service's or database call's result unchanged.
 */
package app.channel.repository

import app.data.channel.ChannelDaoImpl
import app.data.channel.ChannelEntity
import app.feed.DaoCallable
import cloud.fenvatia.component.subscription.data.remote.model.AddNewChannelRequest
import cloud.fenvatia.component.subscription.data.remote.model.DeleteChannelRequest
import cloud.fenvatia.component.subscription.data.remote.model.SelectedChannelRequest
import configStoreHolder.RoomDbUtil
import subscription.channel.api.ChannelApi
import subscription.channel.api.ChannelSubscriptionApi

/** The contact channels through which a place reaches the user: the server's list, the stored copy and the choice. */
class PreferenceChannelRepository(
    private val channelService: ChannelApi,
    private val channelSubscriptionService: ChannelSubscriptionApi,
    private val channelDao: ChannelDaoImpl,
) {
    /**
     * The server's answer is returned as it comes, with no mapping and no local write.
     */
    suspend fun fetchChannels(placeId: Int) = channelService.getChannels(placeId)

    /**
     * The list is copied into a new ArrayList before the DAO task runs it against the channel
     * table's database through RoomDbUtil.
     */
    suspend fun saveChannels(channels: List<ChannelEntity>) =
        RoomDbUtil.execute(channelDao.database, DaoCallable(20, channelDao, ArrayList(channels)))

    /**
     * The service takes the place id first, ahead of the request, unlike this method's own
     * parameters.
     */
    suspend fun saveSelectedChannel(request: SelectedChannelRequest, placeId: Int) =
        channelService.selectChannels(placeId, request)

    /** Removes the channels [channelIds] from the place's subscription. */
    suspend fun updateChannels(placeId: Int, channelIds: List<Int>) =
        channelSubscriptionService.deleteChannels(placeId, DeleteChannelRequest(channelIds))

    /**
     * Adding uses the subscription API, the same one the removal in updateChannels uses.
     */
    suspend fun addChannels(placeId: Int, request: AddNewChannelRequest) =
        channelSubscriptionService.addChannels(placeId, request)
}
