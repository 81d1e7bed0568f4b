package app.feed.mapper

import dao.NotifyEventDao
import io.reactivex.functions.Consumer
import io.sentry.compose.a_2

// Kind 0 updates the feed through the repository; any other kind goes to the notify-event DAO.
class DispatchConsumer(val owner: Any, val id: Int, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) { when (kind) { 0 -> (owner as FeedRepository2).feedDao.updateStatus(id, true); else -> ((owner as a_2).b as NotifyEventDao).updateById(id) } }
}
