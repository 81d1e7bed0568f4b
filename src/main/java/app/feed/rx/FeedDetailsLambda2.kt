/*
 * Holds three stream steps for FeedDetailsViewModel, chosen by kind: kind 0 registers a load
 * request and switches to observing that feed, kind 1 maps a Feed to a view state with
 * shouldAutoStream set to false, and any other kind marks the feed read on the IO scheduler. Input
 * is cast unchecked to the type each kind expects.
 */
package app.feed.rx

import app.feed.mapper.DispatchingConsumer
import app.feed.mapper.FeedAction as FeedRepositoryAction
import app.messaging.socket.DispatchLambda
import cloud.fenvatia.database.feed.model.Feed
import com.fenvatia.component.metric.data.remote.model.OpenFeedRequest
import io.reactivex.schedulers.Schedulers

class FeedDetailsLambda2(val presenter: FeedDetailsViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val action = input as LoadFeedDetailsById
                // Pushing the action here is what starts the mark-read completable in the view
                // model's detailsUpdates chain.
                presenter.loadDetailsRequests.onNext(action)
                presenter.feedRepository.observeFeed(action.feedId)
            }
            1 -> {
                val feed = input as Feed
                presenter.feedPresenter.mapToViewState(feed, shouldAutoStream = false)
            }
            else -> {
                val action = input as LoadFeedDetailsById
                presenter.feedRepository.run {
                    val feedId = action.feedId
                    val highlight = OpenFeedRequest(action.dest.from)
                    metricService.markFeedRead(feedId, highlight)
                        .subscribeOn(Schedulers.io())
                        .doOnComplete(FeedRepositoryAction(this, action, 1))
                        .doOnError(DispatchingConsumer(DispatchLambda(20, this, action), 2))
                }
            }
        }
    }
}
