package app.channels.ui

import channel.ChannelModel

internal data class RemoveChannel(val index: Int, val channelModel: ChannelModel) : ChannelsIntent()
