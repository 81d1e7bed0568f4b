package app.feed.query2

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteQuery
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.component.share.model.data.paging.PageMeta
import cloud.fenvatia.database.feed.model.FeedScope
import configStoreHolder.RoomDbUtil
import configStoreHolder.SqlQuery
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.sentry.hints.StandardProjServices
import java.util.concurrent.Callable

// The feed DAO's reads, on the generated row reader (FeedQueryCallable: 3 one row or an error, 4 one row or none,
// 5 a list) and on the two paging tables. The streams run again on each change of their tables.

// The stored notification, again on each change of the feed table (nothing while it isn't stored).
@Suppress("UNCHECKED_CAST")
fun FeedDao.feedStream(id: Int): Flowable<FeedItem> =
    RoomDbUtil.createFlowable(database, arrayOf("feed"), FeedQueryCallable(this, byId(id), 4) as Callable<FeedItem>)

// The stored notification, read once (an EmptyResultException while it isn't stored).
@Suppress("UNCHECKED_CAST")
fun FeedDao.feedOnce(id: Int): Single<FeedItem> =
    Single.fromCallable(FeedQueryCallable(this, byId(id), 3) as Callable<FeedItem>)

// The home feed: notifications of these scopes, newest first, one page of them.
fun FeedDao.getHomeStream(scopes: Array<FeedScope>, isHidden: Boolean, isOnHome: Boolean, limit: Int, offset: Int) =
    listStream(SqlQuery.acquire("SELECT * FROM feed WHERE scope IN (" + scopes.joinToString(",") { "?" } +
        ") AND isHidden = ? AND isOnHome = ? ORDER BY createAtLong DESC LIMIT ? OFFSET ?", scopes.size + 4).apply {
        scopes.forEachIndexed { i, scope -> bindString(i + 1, StandardProjServices.scopeToString(scope)!!) }
        bindLong(scopes.size + 1, if (isHidden) 1L else 0L)
        bindLong(scopes.size + 2, if (isOnHome) 1L else 0L)
        bindLong(scopes.size + 3, limit.toLong())
        bindLong(scopes.size + 4, offset.toLong())
    })

// The home feed under a filter: the query is built by the caller.
fun FeedDao.getLocalStream(query: SupportSQLiteQuery) =
    listStream(SqlQuery.acquire(query.sql, query.argCount).apply { query.bindTo(this) })

// The bookmarked notifications that haven't expired at `now`, in the order of the bookmarks list, one page of them.
fun FeedDao.bookmarkFeeds(isBookmark: Boolean, offset: Int, limit: Int, now: Long) =
    listStream(SqlQuery.acquire("SELECT * FROM feed WHERE isBookmark = ? AND (expirationDate IS NULL OR " +
        "expirationDate > ?) ORDER BY bookmarkIndex LIMIT ? OFFSET ?", 4).apply {
        bindLong(1, if (isBookmark) 1L else 0L)
        bindLong(2, now)
        bindLong(3, limit.toLong())
        bindLong(4, offset.toLong())
    })

// The paging of the home feed and of the bookmarks as last fetched.
@Suppress("UNCHECKED_CAST")
fun FeedDao.getTotalStream(): Flowable<FeedPage> =
    RoomDbUtil.createFlowable(database, arrayOf("home_page"), Callable { homePage() } as Callable<FeedPage>)

fun FeedDao.pageMetaOnce(): Maybe<FeedPage> = Maybe.fromCallable { homePage() }

@Suppress("UNCHECKED_CAST")
fun FeedDao.getRemoteTotalCount(): Flowable<RequiredPageLoad> = RoomDbUtil.createFlowable(
    database, arrayOf("notification_bookmarks_page"), Callable { bookmarksPage() } as Callable<RequiredPageLoad>)

fun FeedDao.bookmarkPageMetaOnce(): Maybe<RequiredPageLoad> = Maybe.fromCallable { bookmarksPage() }

@Suppress("UNCHECKED_CAST")
private fun FeedDao.listStream(query: SqlQuery): Flowable<List<FeedItem>> =
    RoomDbUtil.createFlowable(database, arrayOf("feed"), FeedQueryCallable(this, query, 5) as Callable<List<FeedItem>>)

private fun FeedDao.homePage() = readPage("home_page")?.let { (meta, id) -> FeedPage(meta, id) }

private fun FeedDao.bookmarksPage() = readPage("notification_bookmarks_page")?.let { (meta, id) -> RequiredPageLoad(meta, id) }

private fun FeedDao.readPage(table: String): Pair<PageMeta, Int>? =
    database.query("SELECT `total`, `perPage`, `currentPage`, `lastPage`, `id` FROM $table LIMIT 1", null).use {
        if (it.moveToFirst()) PageMeta(it.getInt(0), it.getInt(1), it.getInt(2), it.getInt(3)) to it.getInt(4) else null
    }

private fun byId(id: Int) = SqlQuery.acquire("SELECT * FROM feed WHERE id = ?", 1).apply { bindLong(1, id.toLong()) }

// The stored notifications of a scope that aren't hidden, newest first, as legacy paging's data source (the beacon
// list); a change of the feed table invalidates the source.
fun FeedDao.visibleFeeds(scope: FeedScope): DataSource.Factory<Int, Feed> = object : DataSource.Factory<Int, Feed>() {
    override fun create(): DataSource<Int, Feed> = VisibleFeedSource(this@visibleFeeds, StandardProjServices.scopeToString(scope)!!)
}

private class VisibleFeedSource(private val dao: FeedDao, private val scope: String) : PositionalDataSource<Feed>() {
    private val observer = object : InvalidationTracker.Observer("feed") {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        dao.database.invalidationTracker.addWeakObserver(observer)
    }

    private fun count() = dao.database.query("SELECT count(*) FROM feed WHERE scope = ? AND isHidden = 0", arrayOf(scope))
        .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    @Suppress("UNCHECKED_CAST")
    private fun load(offset: Int, size: Int): List<Feed> = (FeedQueryCallable(dao, SqlQuery.acquire(
        "SELECT * FROM feed WHERE scope = ? AND isHidden = 0 ORDER BY createAtLong DESC LIMIT ? OFFSET ?", 3).apply {
        bindString(1, scope)
        bindLong(2, size.toLong())
        bindLong(3, offset.toLong())
    }, 5).call() as List<FeedItem>).map { it.feed }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Feed>) {
        val total = count()
        val start = computeInitialLoadPosition(params, total)
        callback.onResult(load(start, computeInitialLoadSize(params, start, total)), start, total)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Feed>) =
        callback.onResult(load(params.startPosition, params.loadSize))
}
