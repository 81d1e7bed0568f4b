/*
 * Puts the loaded settings into target; setting value directly needs the main thread.
 */
package app.explore2

import androidx.lifecycle.MutableLiveData

internal class LoadSettingsLambda(
    private val target: MutableLiveData<Any?>,
    private val repository: ExploreViewModel,
) {
    suspend operator fun invoke() {
        target.value = repository.settingsRepository.loadSettings()
    }
}
