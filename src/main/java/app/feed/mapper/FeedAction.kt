/*
 * Runs one of two feed DAO calls on the owner's feedDao, with kind choosing the call. Kind 0 marks
 * a feed expired inside a tracing span. Every other kind loads a feed by id. data must match the
 * kind's expected type, or the cast throws.
 */
package app.feed.mapper

import app.feed.rx.LoadFeedDetailsById
import io.reactivex.functions.Action
import io.sentry.L1
import io.sentry.M0_2

class FeedAction(
    val owner: FeedRepository2,
    val data: Any,
    val kind: Int,
) :
    Action {
    override fun run() {
        when (kind) {
            0 -> {
                val repository = owner
                val actionData = data as FeedWrapper
                val feedDao = repository.feedDao
                // A wrapper with a null feed throws NullPointerException here, before any span is
                // opened.
                val id = actionData.feed!!.id
                // Trace the DAO write as a child of the current span, if any.
                val span = M0_2.c()
                // writeSpan is null when no span is active, and the write then runs untraced.
                val writeSpan =
                    if (span != null) span.y(
                        "db.sql.room",
                        "cloud.fenvatia.database.feed.FeedDao"
                    ) else null
                try {
                    feedDao.setExpiredById(id)
                    if (writeSpan != null) {
                        // OK is recorded only if the write returns normally; after an exception
                        // the span is finished without a status.
                        writeSpan.a(L1.OK)
                    }
                } finally {
                    if (writeSpan != null) {
                        writeSpan.l()
                    }
                }
            }

            else -> {
                // Any nonzero kind, including negatives, lands here.
                val repository = owner
                val loadFeedDetailsById = data as LoadFeedDetailsById
                val feedDao = repository.feedDao
                feedDao.loadById(loadFeedDetailsById.feedId)
            }
        }
    }
}
