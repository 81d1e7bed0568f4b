package app.messaging.socket

import app.feed.rx.LoadFeedDetailsById
import logging.Logger

/** The app's R8-merged one-argument lambdas over two captured values; [caseId] picks the body. */
class DispatchLambda(val caseId: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // FeedRepository2 (first): marking a feed read on the server failed (FeedDetailsLambda2 kind 2)
        20 -> Logger.d(p1 as? Throwable, "open feed %s failed", (second as LoadFeedDetailsById).feedId)
        else -> throw IllegalStateException("DispatchLambda case $caseId")
    }
}
