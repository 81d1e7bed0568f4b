/*
 * Dispatches like MessageAction but is driven by two call arguments: an integer taken from p1 and
 * a second value from p2. Both are forwarded with the request's message to a HomeViewModel
 * coroutine handed to CoroutineLauncher.o, after which onDone is called.
 */
package app.compose2

import app.lambdas.HomeViewModel as ActionHolder
import app.lambdas.HomeViewModel
import app.lambdas.runWithModeCoroutine
import app.lambdas.sendWithTextCoroutine
import app.lambdas.ShowMessageLambda
import androidx.lifecycle.q0_2
import coroutines.CoroutineLauncher
import home.ui.ShowMoreAction
import kotlin.jvm.internal.Lambda

// Launches the coroutine selected by methodIndex for the request's message, then calls onDone.
class MessageDetailAction(
    val presenter: ActionHolder,
    val request: ShowMoreAction,
    val onDone: kotlin.jvm.functions.Function0<Any?>,
    val methodIndex: Int,
) : Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Index 0 expects p2 to be a Number and calls runWithModeCoroutine. Index 1 and every other
     * value expect a String, calling sendWithTextCoroutine or building a ShowMessageLambda
     * respectively. A p2 of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (methodIndex) {
            0 -> {
                // toInt truncates, so a Double 2.9 becomes 2, and a Long keeps only its low 32
                // bits.
                val int = (p1 as Number).toInt()
                val anObject = (p2 as Number).toInt()

                val message = request.message
                val nativeAd = presenter as HomeViewModel

                CoroutineLauncher.o(q0_2.l(nativeAd), null, null, { nativeAd.runWithModeCoroutine(int, message, anObject) }, 3)
                onDone()
                Unit
            }

            1 -> {
                val int = (p1 as Number).toInt()
                val anObject = p2 as String

                val message = request.message
                val nativeAd = presenter as HomeViewModel

                CoroutineLauncher.o(q0_2.l(nativeAd), null, null, { nativeAd.sendWithTextCoroutine(int, message, anObject) }, 3)
                onDone()
                Unit
            }

            else -> {
                val int = (p1 as Number).toInt()
                val anObject = p2 as String

                val message = request.message
                val nativeAd = presenter as HomeViewModel

                CoroutineLauncher.o(q0_2.l(nativeAd), null, null, { ShowMessageLambda(nativeAd, message, int, anObject).run { invoke() } }, 3)
                onDone()
                Unit
            }
        }
    }
}
