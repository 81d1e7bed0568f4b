/*
 * Adapts one Rx Consumer to many different function objects. The kind value, fixed at
 * construction, picks which type target is cast to before each value is passed on. Whoever builds
 * the consumer sets the pairing of target and kind, as StoragePermissionViewModel does with kinds
 * 0 and 1, and nothing checks it beforehand.
 */
package app.pdf.callbacks

import app.action.mapping.FeedLogLambda
import app.action.mapping.FeedResultLambda
import app.explore.handlers.ActionHandler
import app.install.FunctionRefAdapter
import app.notification2.ErrorLogReference
import app.notification2.LogErrorLambda
import app.request.NewEntitiesLogger
import pelnolix.MultiLambda
import device.connectivity.StateMapper
import io.reactivex.functions.Consumer
import io.sentry.okhttp.h_2

// Forwards each value to the function object that kind selects.
class DelegatingConsumer(
    val target: Any,
    val kind: Int
) : Consumer<Any?> {

    /**
     * Each call re-checks kind, so one instance always forwards to the same target through the
     * same cast. A target that does not match the type its kind expects fails with
     * ClassCastException when the first value arrives, not at construction.
     */
    override fun accept(item: Any?) {
        val value = item!! // Rx never hands on null
        // Any kind outside 0 to 28, including negative ones, falls to the last branch, and its
        // target is treated as a FeedLogLambda.
        when (kind) {
            0 -> (target as FunctionRefAdapter).invoke(value)
            1 -> (target as h_2).invoke(value)
            2 -> (target as LogErrorLambda).invoke(value)
            3 -> (target as LogErrorLambda).invoke(value)
            4 -> (target as LogErrorLambda).invoke(value)
            5 -> (target as LogErrorLambda).invoke(value)
            6 -> (target as LogErrorLambda).invoke(value)
            // Kind 7 also casts the value itself to Throwable, so it fits only streams of errors.
            7 -> (target as ErrorLogReference).invoke(value as Throwable)
            8 -> (target as LogErrorLambda).invoke(value)
            9 -> (target as LogErrorLambda).invoke(value)
            // Kind 10 requires the value to be a List; any other value fails the cast.
            10 -> (target as NewEntitiesLogger).invoke(value as List<*>)
            11 -> (target as StateMapper).invoke(value)
            12 -> (target as FeedLogLambda).invoke(value)
            13 -> (target as FeedLogLambda).invoke(value)
            14 -> (target as FeedLogLambda).invoke(value)
            15 -> (target as FeedLogLambda).invoke(value)
            16 -> (target as FeedResultLambda).invoke(value)
            17 -> (target as FeedLogLambda).invoke(value)
            18 -> (target as FeedResultLambda).invoke(value)
            19 -> (target as FeedResultLambda).invoke(value)
            20 -> (target as FeedLogLambda).invoke(value)
            21 -> (target as MultiLambda).invoke(value)
            22 -> (target as FeedResultLambda).invoke(value)
            23 -> (target as FeedResultLambda).invoke(value)
            24 -> (target as FeedResultLambda).invoke(value)
            25 -> (target as ActionHandler).invoke(value)
            26 -> (target as FeedResultLambda).invoke(value)
            27 -> (target as FeedResultLambda).invoke(value)
            28 -> (target as FeedResultLambda).invoke(value)
            else -> (target as FeedLogLambda).invoke(value)
        }
    }
}
