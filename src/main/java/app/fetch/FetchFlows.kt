package app.fetch

import io.reactivex.Completable
import io.reactivex.Flowable
import resource.networkBoundResource

/**
 * The paged cache-then-network load (the subscriptions search of a blank query, SearchFetchLambda 0): for each page
 * input of [inputs], [remote] fetches and stores the page while [local] streams the stored one, a failure is made by
 * [parseError], and [stored] reads the stored paging (networkBoundResource).
 */
object FetchFlows {
    @JvmStatic
    fun fetch(
        inputs: Flowable<Any?>, remote: (Any) -> Any, local: (Any) -> Any, parseError: (Any?) -> Any?, stored: (Any) -> Any,
    ): Flowable<Any?> = inputs.switchMap { input ->
        networkBoundResource(remote(input) as Completable, local(input) as Flowable<Any>, parseError, stored(input) as Completable)
    }
}
