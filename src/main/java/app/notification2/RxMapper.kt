/*
 * Rx Function adapter that forwards each value to one wrapped mapping function, chosen by an
 * integer kind fixed at construction. map casts the stored function to the type that kind expects
 * and invokes it, and apply calls map and rejects a null result. The three typed constructors pair
 * their argument with a matching kind. The general constructor relies on the caller to pair
 * function and kind.
 */
package app.notification2

import app.action.mapping.FeedResultLambda
import app.action.mapping.FeedUpdateLambda
import app.explore.handlers.ActionHandler
import app.feed.mapper.FeedFetchLambda
import app.feed.ui2.FeedDeleteHandler
import app.install.FunctionRefAdapter
import app.place.search.SubscriptionActionMapper
import app.subscription.search.ResultMappers
import app.subscription.search.SearchInputMapper
import app.subscription.search.SubscriptionFetcher
import device.connectivity.StateMapper
import io.reactivex.functions.Function
import io.sentry.okhttp.h_2

/**
 * The kind must match the function's type. For example, kinds 3 to 6 need a StateMapper, otherwise
 * the cast in map throws ClassCastException.
 */
class RxMapper(private val function: Any, private val kind: Int) : Function<Any?, Any?> {
    constructor(function: FeedUpdateLambda) : this(function, 7)
    constructor(function: FeedFetchLambda) : this(function, 8)
    constructor(function: FeedDeleteHandler) : this(function, 15)

    /**
     * The !! turns a null mapping result into a NullPointerException, because RxJava does not
     * accept null values.
     */
    override fun apply(t: Any): Any = map(t)!!

    fun map(t: Any): Any? {
        // Several kinds share one wrapped type. Kinds 7 and 9 to 13 call FeedUpdateLambda, while
        // 17, 20, 21 and 24 call ResultMappers. Kinds 18, 22 and 26 call SearchInputMapper, and
        // 19, 23 and 25 call SubscriptionFetcher. Kinds 27 and 28 call ActionHandler, and 0, 2 and
        // 16 call h_2.
        return when (kind) {
            0 -> {
                (function as h_2).invoke(t)
            }

            1 -> {
                (function as FunctionRefAdapter).invoke(t)
            }

            2 -> {
                (function as h_2).invoke(t)
            }

            3 -> {
                (function as StateMapper).invoke(t)
            }

            4 -> {
                (function as StateMapper).invoke(t)
            }

            5 -> {
                (function as StateMapper).invoke(t)
            }

            6 -> {
                (function as StateMapper).invoke(t)
            }

            7 -> {
                (function as FeedUpdateLambda).invoke(t)
            }

            8 -> {
                (function as FeedFetchLambda).invoke(t)
            }

            9 -> {
                (function as FeedUpdateLambda).invoke(t)
            }

            10 -> {
                (function as FeedUpdateLambda).invoke(t)
            }

            11 -> {
                (function as FeedUpdateLambda).invoke(t)
            }

            12 -> {
                (function as FeedUpdateLambda).invoke(t)
            }

            13 -> {
                (function as FeedUpdateLambda).invoke(t)
            }

            14 -> {
                (function as FeedResultLambda).invoke(t)
            }

            15 -> {
                (function as FeedDeleteHandler).invoke(t)
            }

            16 -> {
                (function as h_2).invoke(t)
            }

            17 -> {
                (function as ResultMappers).invoke(t)
            }

            18 -> {
                (function as SearchInputMapper).invoke(t)
            }

            19 -> {
                (function as SubscriptionFetcher).invoke(t)
            }

            20 -> {
                (function as ResultMappers).invoke(t)
            }

            21 -> {
                (function as ResultMappers).invoke(t)
            }

            22 -> {
                (function as SearchInputMapper).invoke(t)
            }

            23 -> {
                (function as SubscriptionFetcher).invoke(t)
            }

            24 -> {
                (function as ResultMappers).invoke(t)
            }

            25 -> {
                (function as SubscriptionFetcher).invoke(t)
            }

            26 -> {
                (function as SearchInputMapper).invoke(t)
            }

            27 -> {
                (function as ActionHandler).invoke(t)
            }

            // Every value not matched by an earlier case, including negatives and anything above
            // 28, falls to the final branch, which expects a SubscriptionActionMapper.
            28 -> {
                (function as ActionHandler).invoke(t)
            }

            else -> {
                (function as SubscriptionActionMapper).invoke(t)
            }
        }
    }
}
