/*
 * Intent carrying the channel chosen for selection.
 */
package app.channels.ui

import account.ChannelModel

internal data class SelectChannel(val channelModel: ChannelModel): ChannelsIntent()
