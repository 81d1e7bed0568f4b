package app.feed.rx

import app.feed.ui2.SingleOption
import kotlinx.coroutines.CoroutineScope

/** The vote for the picked poll option, run in the feed details view model's scope (FeedDetailsLambda's vote branch). */
class PollVoteBlock(
    private val option: SingleOption?,
    private val viewModel: FeedDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FeedLoadingCoroutine(option, viewModel).run()
}
