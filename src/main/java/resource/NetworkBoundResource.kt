package resource

import app.result.ContentResult
import app.result.ErrorResult
import app.result.ErrorState
import app.result.FetchResult
import app.result.LoadingState
import io.reactivex.Completable
import io.reactivex.Flowable

// A cache-then-network load: Loading, then the stored value as ContentResult on each change of the store while
// `fetch` refreshes it. A failed fetch shows as ErrorState (the stored content stays) when `stored`, a read of the
// store, finds a value, else as ErrorResult; the failure is given as `parseError` makes it.
fun <T : Any> networkBoundResource(
    fetch: Completable,
    stream: Flowable<T>,
    parseError: (Throwable) -> Any?,
    stored: Completable
): Flowable<FetchResult<Any?>> {
    val refresh = fetch.toFlowable<FetchResult<Any?>>().onErrorResumeNext { error: Throwable ->
        val parsed = parseError(error)
        stored.andThen(Flowable.just<FetchResult<Any?>>(ErrorState(parsed))).onErrorReturnItem(ErrorResult(parsed))
    }
    return Flowable.merge(stream.map<FetchResult<Any?>> { ContentResult(it) }, refresh).startWith(LoadingState())
}
