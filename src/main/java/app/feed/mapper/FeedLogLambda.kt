/*
 * Logs a query result at debug level, tagged with the query the instance was built with. Branch 0
 * logs a feed list, any other branch logs an Int total; both return Unit.
 */
package app.feed.mapper

import app.feed.query.FeedQueryInput
import app.logging.Logger

class FeedLogLambda(
    val query: FeedQueryInput,
    val branch: Int
): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (branch == 0) {
            val items = p1 as List<*>?
            Logger.debug("new feeds [$query]: $items")
        } else {
            val total = p1 as Int?
            Logger.debug("local total [$query]: $total")
        }
        return Unit
    }
}
