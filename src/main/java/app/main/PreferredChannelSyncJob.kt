package app.main

/** Loads data through the preferred channel repository. */
internal class PreferredChannelSyncJob(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.preferredChannelRepository.dataSource.load()
    }
}
