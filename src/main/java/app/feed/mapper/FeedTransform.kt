/*
 * One class stands for ten small feed functions, chosen by kind. Each shared companion instance
 * can be passed to Rx operators as a Function or a Consumer, or called as a Kotlin function. The
 * kinds map FeedItem lists to their feeds, log values, test whether a Pair's second is not an
 * ErrorState, or read a pagination total.
 */
package app.feed.mapper

import app.feed.query2.FeedItem
import app.feed.query2.FeedPage
import app.feed.query2.RequiredPageLoad
import cloud.fenvatia.component.share.model.data.paging.PageContent
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import logging.Logger
import result.ErrorState

/**
 * The constructor is private, so the ten companion instances are the only ones.
 */
class FeedTransform private constructor(val kind: Int) : Function1<Any?, Any?>, Function<Any, Any>, Consumer<Any> {
    // the Rx operators (map, doOnNext, doOnSuccess) that take it
    override fun apply(p: Any): Any = invoke(p)!!
    /**
     * The result of invoke is discarded here, so logging kinds fit Consumer.
     */
    override fun accept(p: Any) { invoke(p) }

    /**
     * Any kind above 8 falls to the last branch. A value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> (p as List<FeedItem>).map { it.feed }
        // The cast binds before the +, so null is logged as "null" and a value of another type
        // throws.
        1 -> Logger.log("feed result: " + p as PageContent<*>?)
        2 -> (p as Pair<*, *>).second !is ErrorState
        3 -> (p as FeedItem).feed
        4 -> (p as List<FeedItem>).map { it.feed }
        5 -> Logger.log("Local Stream: " + p as List<*>?)
        6 -> (p as FeedPage).pagination.total
        7 -> Logger.log("new feeds: " + p as List<*>?)
        8 -> (p as List<FeedItem>).map { it.feed }
        else -> (p as RequiredPageLoad).pagination.total
    }
    companion object {
        val feedListMapper = FeedTransform(0)
        val logFeedResult = FeedTransform(1)
        val isNotErrorPair = FeedTransform(2)
        val entryFeedMapper = FeedTransform(3)
        val localFeedListMapper = FeedTransform(4)
        val logLocalStream = FeedTransform(5)
        val feedResultTotal = FeedTransform(6)
        val logNewFeeds = FeedTransform(7)
        val remoteFeedListMapper = FeedTransform(8)
        val pageTotal = FeedTransform(9)
    }
}
