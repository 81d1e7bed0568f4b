package app.feed.ui2

data class TimelineResult(
    val result: Pair<TimelineResp, Map<FilterOption, String>>
) : FeedEvent() {
    override fun toString(): String = "Timeline(result=$result)"
}
