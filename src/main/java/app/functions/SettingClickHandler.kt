/*
 * Routes a settings-row click to one of three view-model events, picked by callbackType; values
 * other than 0 and 1 request a language change.
 */
package app.functions

import android.view.View
import app.core.ResultWrapper

class SettingClickHandler(
    private val viewModel: SettingsViewModel,
    private val callbackType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (callbackType) {
            0 -> {
                // Publishes the current stored enabled flag, not a toggled value.
                viewModel.authEvent.value = viewModel.authStore.enabledPref.value.enabled
            }

            1 -> {
                viewModel.stopServiceEvent.value = ResultWrapper(Unit)
            }

            else -> viewModel.changeLanguageEvent.value = ResultWrapper(true)
        }
    }
}
