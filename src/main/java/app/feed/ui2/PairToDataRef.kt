/*
 * Wraps a query paired with a fetch result of any type in a TimelineResult.
 */
package app.feed.ui2

import pageload.FetchResult
import app.feed.query.FeedQueryInput

object PairToDataRef : (Pair<FeedQueryInput, FetchResult<*>>) -> TimelineResult {

    override fun invoke(result: Pair<FeedQueryInput, FetchResult<*>>): TimelineResult {
        return TimelineResult(result)
    }
}
