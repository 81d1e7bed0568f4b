/*
 * Four fragment callbacks chosen by callbackType: 0 finishes the activity if attached, 1 marks
 * loading and reloads channels, 2 returns the fragment, and others return its factory.
 */
package app.addchannel

import app.channels.ui.LoadChannels
import kotlin.Function0

class ScreenCallbacks(
    private val fragment: AddChannelFragment,
    private val callbackType: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (callbackType) {
        0 -> {
            fragment.activity?.finish()
            Unit
        }
        1 -> {
            fragment.vm.uiState.isLoading.value = true
            fragment.vm.actionStore.send(LoadChannels)
            Unit
        }
        2 -> fragment
        else -> fragment.vmFactory
    }
}
