/*
 * Logs feed interactions and filters load results, using one class whose integer kind picks the
 * branch. A fixed set of shared instances is built in the companion, and the constructor is
 * private. Because accept forwards to invoke, the same instance can serve as a Kotlin function or
 * as an RxJava Consumer.
 */
package app.action.mapping

import app.feed.mapper.FeedWrapper
import app.loading.ErrorState
import app.loading.LoadResult
import app.logging.Logger
import cloud.fenvatia.database.feed.model.Feed
import io.reactivex.disposables.Disposable
import kotlin.Function1

internal class FeedLogLambda private constructor(private val kind: Int) : Function1<Any, Any>, io.reactivex.functions.Consumer<Any> {
  override fun accept(t: Any) { invoke(t) }
  /**
   * For kinds 0 to 7, the result is whatever Logger.log returns. Kind 8 returns a Boolean.
   */
  override fun invoke(p1: Any): Any = when (kind) {
    0 -> Logger.log("Bookmark Click: ${(p1 as Feed).title}")
    1 -> (p1 as Feed).let {
      Logger.log("Like Click: ${it.id} ${it.title}")
    }
    2 -> Logger.log("Media Opened: ${(p1 as FeedWrapper).feed?.title}")
    3 -> (p1 as Feed).let {
      Logger.log("Mute Click: ${it.id} ${it.title}")
    }
    4 -> (p1 as Feed).let {
      Logger.log("Rate Click: ${it.id} ${it.title}")
    }
    5 -> (p1 as Feed).let {
      Logger.log("Report Click: ${it.id} ${it.title}")
    }
    // Kinds 6 and 7 expect a Disposable, as delivered when a subscription starts, and log the same
    // message without reading it.
    6, 7 -> (p1 as Disposable).let {
      Logger.log("call fetch beacon")
    }
    else -> (p1 as LoadResult) !is ErrorState
  }

  /**
   * These nine instances are the only ones created here, and they cover kinds 0 to 8. The else
   * branch of invoke is therefore reached only by NOT_ERROR_FILTER, which yields true for any
   * LoadResult that is not an ErrorState.
   */
  companion object {
    val BOOKMARK = FeedLogLambda(0)
    val LIKE = FeedLogLambda(1)
    val MEDIA_OPENED = FeedLogLambda(2)
    val MUTE = FeedLogLambda(3)
    val RATE = FeedLogLambda(4)
    val REPORT = FeedLogLambda(5)
    val FETCH_BEACON = FeedLogLambda(6)
    val FETCH_BEACON_ALT = FeedLogLambda(7)
    val NOT_ERROR_FILTER = FeedLogLambda(8)
  }
}
