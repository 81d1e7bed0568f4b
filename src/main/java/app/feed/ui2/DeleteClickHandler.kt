/*
 * Callback run with a deletion result: it logs the feed id and the result, then calls onConfirm.
 */
package app.feed.ui2

import cloud.fenvatia.database.feed.model.Feed
import deletion.DeleteResult
import logging.Logger

class DeleteClickHandler(
    val feed: Feed,
    val onConfirm: () -> Unit,
    val type: Int
) : (Any?) -> Unit {
    /**
     * Each type value takes the same steps, and a null result is allowed and logs as null.
     */
    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                val deleted = result as DeleteResult?
                Logger.info("Delete Click: ${feed.id} $deleted")
                onConfirm()
            }
            else -> {
                val deleted = result as DeleteResult?
                Logger.info("Delete Click: ${feed.id} $deleted")
                onConfirm()
            }
        }
    }
}
