/*
 * Coroutine body for a launched effect: it sends a SetupIntent carrying the fragment's arguments
 * to the view model's action store, then returns Unit without suspending.
 */
package app.addchannel

import app.channels.ui.SetupIntent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ArgumentsEventSender(private val fragment: AddChannelFragment) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    public override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        fragment.vm.actionStore.send(SetupIntent(fragment.arguments))
        return Unit
    }
}
