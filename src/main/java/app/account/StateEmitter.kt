/*
 * Writes collected flow values into the view model's form state. Kind 0 expects a Result: success
 * stores the profile, failure is logged. Any other kind expects an Int countdown and clears the
 * running flag at zero.
 */
package app.account

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.profile.model.Profile as ProfileSnapshot

class StateEmitter(private val profileUpdateViewModel: ProfileUpdateViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(kind) {
            0 -> {
                (value as Result<*>).also {
                    if(it.isSuccess) {
                        profileUpdateViewModel.formState.profile.value = it.getOrNull() as ProfileSnapshot?
                    } else {
                        Logger.error(it.exceptionOrNull())
                    }
                    // Cleared on both outcomes, so a failed load still ends loading.
                    profileUpdateViewModel.formState.isLoading.value = false
                }
            }
            else -> {
                (value as Int).also {
                    profileUpdateViewModel.formState.countdown.value = it
                    if (it == 0) {
                        profileUpdateViewModel.formState.isCountdownRunning.value = false
                    }
                }
            }
        }
    }

}
