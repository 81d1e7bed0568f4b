package app.helper

import app.channels.ui.ChannelsViewModel

/** The add-channel screen's injected helper: the channel list logic ([ChannelsViewModel]) the screen's view model works with. */
class StateHelper internal constructor(internal val channels: ChannelsViewModel)
