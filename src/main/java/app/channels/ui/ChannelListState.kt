package app.channels.ui

import account.ChannelModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The channel list screen's state; [currentPage] is the subscription the channels are for (-1: none yet). */
internal class ChannelListState {
    var currentPage: Int = -1
    val hasChannels = mutableStateOf(true)
    val isLoading = mutableStateOf(false)
    val isBusy = mutableStateOf(false)
    val channels = mutableStateOf(emptyList<ChannelModel>())
    var alert: ChannelsEffect? by mutableStateOf(null)
}
