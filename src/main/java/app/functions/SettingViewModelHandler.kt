/*
 * Reacts to view-model inputs by callbackType: turns the nearby local state into a running or
 * stopped notification, forwards a version name, or stores a new local state.
 */
package app.functions

import cloud.fenvatia.notifyme.R
import garrevio.NearbyLocalState

class SettingViewModelHandler(
    private val viewModel: SettingsViewModel,
    private val callbackType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (callbackType) {
            0 -> {
                val state = value as NearbyLocalState
                if (state.isEnable) {
                    // Picks between exactly two notification strings based on isEnable.
                    viewModel.dispatchNotificationEvent(R.string.status_running)
                } else {
                    viewModel.dispatchNotificationEvent(R.string.status_stopped)
                }
            }

            1 -> viewModel
                .doUpdateVersionName(value as String)

            else -> viewModel.localState.value = value as NearbyLocalState?
        }
    }
}
