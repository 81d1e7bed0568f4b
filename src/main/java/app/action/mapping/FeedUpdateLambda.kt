/*
 * Maps a feed item to a repository update stream chosen by kind, with side effects attached. Most
 * branches subscribe on the io scheduler and post a state once the update succeeds. Errors go
 * through a consumer wrapping FeedResultLambda, whose kinds 6 to 10 all reach its error branch.
 * The error is then swallowed by onErrorComplete. Nothing runs until the returned stream is
 * subscribed.
 */
package app.action.mapping

import app.feed.mapper.FeedRepository2
import app.feed.mapper.FeedWrapper
import app.explore.handlers.ActionHandler
import app.pdf.callbacks.DelegatingConsumer
import cloud.fenvatia.database.feed.model.Feed
import io.reactivex.schedulers.Schedulers
import kotlin.Function1

class FeedUpdateLambda(
  private val viewModel: FeedActionPresenter,
  private val repository: FeedRepository2,
  private val kind: Int,
) : Function1<Any, Any?> {
  override fun invoke(p1: Any): Any? = when (kind) {
    // doOnComplete sits upstream of onErrorComplete, so the bookmark state is posted only on real
    // success, never on an error converted to completion.
    0 -> repository.updateBookmark(p1 as Feed)
      .subscribeOn(Schedulers.io())
      .doOnError(DelegatingConsumer(FeedResultLambda(viewModel, 6), 23))
      .doOnComplete(FeedStateAction(viewModel, p1, 1))
      .onErrorComplete()
    1 -> repository.updateLike(p1 as Feed)
      .subscribeOn(Schedulers.io())
      .doOnComplete(FeedStateAction(viewModel, p1, 0))
      .doOnError(DelegatingConsumer(FeedResultLambda(viewModel, 7), 19))
      .onErrorComplete()
    // markMediaOpened may return null, and the safe calls then make the whole result null, which
    // is why invoke returns Any?.
    2 -> repository.markMediaOpened(p1 as FeedWrapper)
      ?.subscribeOn(Schedulers.io())
      ?.doOnError(DelegatingConsumer(FeedResultLambda(viewModel, 8), 22))
      ?.onErrorComplete()
    // Unlike the other branches, this one sets no scheduler and does not swallow errors, and it
    // reacts to a success value instead of completion.
    3 -> repository.updateMute(p1 as Feed)
      .doOnSuccess(DelegatingConsumer(ActionHandler(7, viewModel, p1), 25))
    // FlagRateAction kind 1 posts RATE. The report branch below uses kind 0, which posts FLAG.
    4 -> repository.updateRate(p1 as Feed)
      .subscribeOn(Schedulers.io())
      .doOnComplete(FlagRateAction(viewModel, 1))
      .doOnError(DelegatingConsumer(FeedResultLambda(viewModel, 9), 26))
      .onErrorComplete()
    else -> repository.updateReport(p1 as Feed)
      .subscribeOn(Schedulers.io())
      .doOnError(DelegatingConsumer(FeedResultLambda(viewModel, 10), 24))
      .doOnComplete(FlagRateAction(viewModel, 0))
      .onErrorComplete()
  }
}
