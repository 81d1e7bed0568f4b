/*
 * Coroutine body that restarts channel verification. It clears the verify state, sends a loading
 * action to the given store, and then sends a VerifyRequest. In manual mode, the request's
 * selection, name and slot type come from the fragment's view model; otherwise they come from the
 * add-channel store.
 */
package app.addchannel

import app.store.ActionStore
import app.verify.VerifyChannelState
import app.verify.VerifyLoadingState
import app.verify.VerifyRequest
import app.verify.model.VerifyParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class VerifyChannelUpdater(
    private val fragment: AddChannelFragment,
    private val stateStore: ActionStore
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Any earlier verification state is dropped before the new request is sent.
        fragment.verifyChannelStateStore.state = VerifyChannelState()

        // Loading is sent ahead of the request, so the store receives the two actions in that
        // order.
        stateStore.send(VerifyLoadingState)

        stateStore.send(
            if (fragment.vm.uiState.isManual.value) {
                VerifyRequest(
                    params = VerifyParams(
                        count = fragment.vm.uiState.count(),
                        selectedForValue = fragment.vm.uiState.selectedFor.value,
                        channelNameValue = fragment.vm.uiState.channelName.value,
                        slotTypeValue = fragment.vm.uiState.slotType.value,
                        isManual = true
                    )
                )
            } else {
                VerifyRequest(
                    params = VerifyParams(
                        count = fragment.vm.uiState.count(),
                        selectedForValue = fragment.addChannelStateStore.vm.selectedFor.value,
                        channelNameValue = fragment.addChannelStateStore.vm.channelName.value,
                        slotTypeValue = fragment.addChannelStateStore.vm.slotType.value,
                        isManual = false
                    )
                )
            }
        )

        // Nothing in this body suspends, so it finishes on its first call.
        return Unit
    }
}
