/*
 * A feed event that carries one load result and prints as Beacon(...).
 */
package app.feed.ui2

import loading.LoadResult

data class BeaconResult(val result: LoadResult) : FeedEvent() {
    override fun toString(): String = "Beacon(result=$result)"
}
