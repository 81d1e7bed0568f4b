// Stands in for room-rxjava2 2.6's androidx.room.RxRoom (not served): the Single over a query callable that the
// chat room reads its page meta with.
package androidx.room

import io.reactivex.Single
import java.util.concurrent.Callable

object RxRoom {
    /** A Single of [callable]'s result; a null result is an EmptyResultSetException, as in Room. */
    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<out T?>): Single<T> = Single.fromCallable {
        callable.call() ?: throw EmptyResultSetException("Query returned empty result set")
    }
}

/** A Single query that found no row. */
class EmptyResultSetException(message: String) : RuntimeException(message)
