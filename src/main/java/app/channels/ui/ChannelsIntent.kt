package app.channels.ui

/** What the channel list screen asks its view model to do (SetupIntent, SelectChannel, RemoveChannel). */
internal abstract class ChannelsIntent
