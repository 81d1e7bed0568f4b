/*
 * Reads the settings once from the view model's settings repository and hands them to liveData.k.
 */
package app.flows

import androidx.lifecycle.T_2
import androidx.lifecycle.k

class ProfileLoader(
    private val liveData: T_2<Any?>,
    private val viewModel: PlaceDetailViewModel,
) {
    suspend fun load() {
        val value = viewModel.settingsRepository.getSettings()
        liveData.k(value)
    }
}
