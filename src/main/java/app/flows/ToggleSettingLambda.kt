/*
 * Stores the enabled flag in the settings repository; nothing is returned or emitted.
 */
package app.flows

class ToggleSettingLambda(
    private val viewModel: PlaceDetailViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.settingsRepository.setEnabled(enabled)
    }
}
