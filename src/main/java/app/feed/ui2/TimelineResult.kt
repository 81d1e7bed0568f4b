/*
 * A feed event that pairs a query input with its fetch result.
 */
package app.feed.ui2

import app.feed.query.FeedQueryInput
import pageload.FetchResult

data class TimelineResult(
    val result: Pair<FeedQueryInput, FetchResult<*>>
) : FeedEvent() {
    override fun toString(): String = "Timeline(result=$result)"
}
