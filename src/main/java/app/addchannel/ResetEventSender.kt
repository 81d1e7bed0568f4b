/*
 * Suspend callable that asks the fragment's view model to reload channels by sending LoadChannels.
 */
package app.addchannel

import app.channels.ui.LoadChannels
import kotlinx.coroutines.CoroutineScope

class ResetEventSender(private val fragment: AddChannelFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.vm.actionStore.send(LoadChannels)
    }
}
