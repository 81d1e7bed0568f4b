package app.channels.ui

import channel.ChannelModel

internal data class SelectChannel(val channelModel: ChannelModel): ChannelsIntent()
