/*
 * Forwards the received feed to the presenter update that matches the type code and returns that
 * call's result. It uses the same code order as FeedAnalyticsLogger's click loggers.
 */
package app.feed.ui2

import app.feed.mapper.FeedRepository2
import app.feed.mapper.FeedWrapper
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter

class FeedUpdateHandler(
    val presenter: FeedPresenter,
    val rep: FeedRepository2,
    val type: Int
) : (Any?) -> Any? {
    override fun invoke(msg: Any?): Any? {
        return when (type) {
            0 -> presenter.updateBookmark(rep, msg as Feed)
            1 -> presenter.updateLike(rep, msg as Feed)
            // Only this code expects a FeedWrapper rather than a Feed.
            2 -> presenter.updateMediaOpened(rep, msg as FeedWrapper)
            3 -> presenter.updateMute(rep, msg as Feed)
            4 -> presenter.updateRate(rep, msg as Feed)
            else -> presenter.updateReport(rep, msg as Feed)
        }
    }
}
