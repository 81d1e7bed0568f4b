package app.channels.ui

/** A one-time effect the channel list screen shows (Alert). */
internal abstract class ChannelsEffect
