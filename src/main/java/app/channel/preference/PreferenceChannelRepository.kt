package app.channel.preference

/** Same as [app.channel.repository.PreferenceChannelRepository]. */
typealias PreferenceChannelRepository = app.channel.repository.PreferenceChannelRepository
