package app.feed.query2

import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedScope
import configStoreHolder.SqlQuery
import io.sentry.hints.StandardProjServices

// The stored notifications of one scope that aren't hidden (FeedQueryCallable 8, the list of notifications).
@Suppress("UNCHECKED_CAST")
fun FeedDao.getValidFeedsByScope(scope: FeedScope): List<Feed> =
    FeedQueryCallable(this, SqlQuery.acquire("SELECT * FROM feed WHERE scope = ? AND isHidden = 0", 1).apply {
        bindString(1, StandardProjServices.scopeToString(scope)!!)
    }, 8).call() as List<Feed>
