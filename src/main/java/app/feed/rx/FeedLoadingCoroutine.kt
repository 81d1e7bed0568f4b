package app.feed.rx

import app.feed.ui2.SingleOption
import app.feed.load.FeedMessageRepository
import kotlinx.coroutines.delay
import androidx.lifecycle.k

/**
 * Votes for the given option, refreshes the feed on success and reports failures,
 * keeping the loading flag set for at least one second.
 */
class FeedLoadingCoroutine(val option: SingleOption?, val presenter: FeedDetailsViewModel) {

    suspend fun run() {
        if (option is SingleOption) {
            presenter.loadingState.k(true)

            (presenter.messagesRepository as FeedMessageRepository).votePoll(option.optionId)
                .onSuccess {
                    presenter.dispatchRefresh()
                }.onFailure { error ->
                    presenter.feedPresenter.sendError(error)
                }

            delay(1000)
            presenter.loadingState.k(false)
        }
    }
}
