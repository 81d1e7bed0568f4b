package app.main

/** Passes a boolean setting to the settings repository. */
internal class SettingsUpdateJob(
    private val viewModel: MainViewModel,
    private val enabled: Boolean
) {
    suspend fun run() {
        viewModel.settingsRepository.updateSetting(enabled)
    }
}
