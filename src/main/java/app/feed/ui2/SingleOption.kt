package app.feed.ui2

/** The poll option the user picked on the feed details screen (its vote button sends it; a re-bound poll checks it again). */
data class SingleOption(val optionId: Int)

/** The picked option as the feed details screen's vote observer names it. */
typealias PollVoteType = SingleOption
