/*
 * Deletes the received feed by id and returns a Completable that runs the confirm callback only
 * after a successful delete.
 */
package app.feed.ui2

import app.action.mapping.DelegatingConsumer
import app.feed.mapper.FeedRepository2
import cloud.fenvatia.database.feed.model.Feed
import io.reactivex.Completable

class FeedDeleteHandler(
    val rep: FeedRepository2,
    val onDeleted: () -> Unit,
    val type: Int
) : (Any?) -> Completable {
    override fun invoke(msg: Any?): Completable {
        return when (type) {
            0 -> {
                val feed = msg as Feed
                // The success value reaches DeleteClickHandler, here through DispatchConsumer code
                // 8, before ignoreElement drops it. A failed delete skips onDeleted and surfaces
                // as the Completable's error.
                rep.deleteFeed(feed.id)
                        .doOnSuccess(DispatchConsumer(DeleteClickHandler(feed, onDeleted, 0), 8))
                        .ignoreElement()
            }
            else -> {
                val feed = msg as Feed
                rep.deleteFeed(feed.id)
                        .doOnSuccess(DelegatingConsumer(DeleteClickHandler(feed, onDeleted, 1), 1))
                        .ignoreElement()
            }
        }
    }
}
