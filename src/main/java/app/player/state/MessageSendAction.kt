/*
 * Sets the attendance for one message. Variant 0 marks it as going, variant 1 as maybe, and any
 * other variant as not going. Each call returns Unit as soon as the coroutine has been launched,
 * so the update finishes later and its result does not come back to the caller. Several
 * invocations start independent coroutines.
 */
package app.player.state

import androidx.lifecycle.q0_2
import app.coroutines.CoroutineLauncher
import app.lambdas.HomeViewModel as ActionCallback
import app.lambdas.HomeViewModel
import app.lambdas.SetGoingLambda
import app.lambdas.setMaybeStatusCoroutine
import app.lambdas.setNotGoingCoroutine
import kotlin.jvm.internal.Lambda
import message.Message as Message2

/**
 * Launches the attendance update selected by [variant] for [message] in the view model's scope.
 */
class MessageSendAction(
    @JvmField val callback: ActionCallback,
    @JvmField val message: Message2,
    @JvmField val variant: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val viewModel = callback as HomeViewModel
                val message = this.message
                // SetGoingLambda is built and invoked inside the coroutine block, so nothing
                // happens until the coroutine runs.
                CoroutineLauncher.launch(q0_2.l(viewModel), null, null, { SetGoingLambda(message, viewModel).run { invoke() } }, 3)
                return Unit
            }
            1 -> {
                val viewModel = callback as HomeViewModel
                val message = this.message
                // The maybe status is set through a coroutine extension on the view model, not
                // through a separate lambda object.
                CoroutineLauncher.launch(q0_2.l(viewModel), null, null, { viewModel.setMaybeStatusCoroutine(message) }, 3)
                return Unit
            }
            else -> {
                val viewModel = callback as HomeViewModel
                val message = this.message
                CoroutineLauncher.launch(q0_2.l(viewModel), null, null, { viewModel.setNotGoingCoroutine(message) }, 3)
                return Unit
            }
        }
    }
}
