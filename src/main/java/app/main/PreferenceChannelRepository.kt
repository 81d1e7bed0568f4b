package app.main

/**
 * The user's preferred notification channels as the main screen refreshes them: MainViewModel.refresh reloads
 * them through [dataSource] (PreferredChannelSyncJob).
 */
class PreferenceChannelRepository(val dataSource: Source) {

    /** Where the preferred channels are loaded from. */
    fun interface Source {
        suspend fun load()
    }
}
