// The static form of the app's Completable.mergeWithErrorFallback (app.util.mergeWithErrorFallback), under the name
// the conversation list calls it by: the profile sync as state changes (start, end, or the mapped error).
package extensions

import app.util.mergeWithErrorFallback
import io.reactivex.Completable
import io.reactivex.Flowable

object KotlinExtensions {
    @JvmStatic
    fun foldStream(completable: Completable, onStart: Function0<*>, onComplete: Function0<*>, onError: Function1<*, *>): Flowable<Any> =
        mergeWithErrorFallback(completable, onStart, onComplete, onError)
}
