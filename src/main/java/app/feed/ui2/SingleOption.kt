package app.feed.ui2

/** The picked option (the first commit's SingleOption) as the feed details screen's vote observer names it. */
typealias PollVoteType = SingleOption
