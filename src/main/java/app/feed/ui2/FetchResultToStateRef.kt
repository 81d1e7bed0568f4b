/*
 * Wraps any FetchResult, whatever its type argument, in a BeaconResult.
 */
package app.feed.ui2

import pageload.FetchResult

object FetchResultToStateRef : (FetchResult<*>) -> BeaconResult {

    override fun invoke(result: FetchResult<*>): BeaconResult {
        return BeaconResult(result)
    }
}
