/*
 * Intent to remove a channel, keeping its index for reinsertion.
 */
package app.channels.ui

import account.ChannelModel

internal data class RemoveChannel(val index: Int, val channelModel: ChannelModel) : ChannelsIntent()
