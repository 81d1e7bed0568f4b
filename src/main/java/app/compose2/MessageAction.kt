/*
 * Maps methodIndex to one of four HomeViewModel coroutines for the message carried by a
 * ShowMoreAction and passes that work to CoroutineLauncher.o, together with q0_2.l of the view
 * model. It then calls onDone. The instance takes no call arguments, so all input comes from the
 * constructor fields.
 */
package app.compose2

import app.lambdas.HomeViewModel as ActionHolder
import app.lambdas.deleteItemCoroutine
import app.lambdas.ErrorHandlingLambda
import app.lambdas.fetchAndNotifyCoroutine
import app.lambdas.HomeViewModel
import app.lambdas.refreshAllCoroutine
import androidx.lifecycle.q0_2
import coroutines.CoroutineLauncher
import home.ui.ShowMoreAction
import kotlin.jvm.internal.Lambda
import message.Message as Message2

// Launches the coroutine selected by methodIndex for the request's message, then calls onDone.
class MessageAction(
    val presenter: ActionHolder,
    val request: ShowMoreAction,
    val onDone: kotlin.jvm.functions.Function0<Any?>,
    val methodIndex: Int,
) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    /**
     * Index 0 wraps the message in ErrorHandlingLambda, 1 calls fetchAndNotifyCoroutine and 2
     * calls deleteItemCoroutine. Any other value, such as 3 or -1, calls refreshAllCoroutine.
     */
    override fun invoke(): Any? {
        return when (methodIndex) {
            0 -> {
                val message: Message2 = request.message
                // ActionHolder is an import alias of HomeViewModel, so this cast names the same
                // type.
                val nativeAd = presenter as HomeViewModel

                CoroutineLauncher.o(q0_2.l(nativeAd), null, null, { ErrorHandlingLambda(message, nativeAd).run { invoke() } }, 3)
                // onDone runs as soon as o returns; nothing here waits for the passed block.
                onDone()
                Unit
            }

            1 -> {
                val message: Message2 = request.message
                val nativeAd = presenter as HomeViewModel

                CoroutineLauncher.o(q0_2.l(nativeAd), null, null, { nativeAd.fetchAndNotifyCoroutine(message) }, 3)
                onDone()
                Unit
            }

            2 -> {
                val message: Message2 = request.message
                val nativeAd = presenter as HomeViewModel

                CoroutineLauncher.o(q0_2.l(nativeAd), null, null, { nativeAd.deleteItemCoroutine(message) }, 3)
                onDone()
                Unit
            }

            else -> {
                val message: Message2 = request.message
                val nativeAd = presenter as HomeViewModel

                CoroutineLauncher.o(q0_2.l(nativeAd), null, null, { nativeAd.refreshAllCoroutine(message) }, 3)
                onDone()
                Unit
            }
        }
    }
}
