/*
 * Saves one page of API feeds into the feed table through feedDao. When isBeacon is true, it first
 * deletes the stored Beacon-scoped rows in a Room transaction traced by a Sentry child span. It
 * then maps every FeedResponse on the page to a Feed and inserts the whole list. When isBeacon is
 * false, nothing is deleted before the insert.
 */
package app.feed.mapper

import app.feed.query2.FeedDao
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.notifyme.api.model.FeedResponse
import cloud.fenvatia.notifyme.db.AppDatabase
import io.sentry.Sentry
import io.sentry.SpanStatus
import configStoreHolder.InsertStatementFactory
import androidx.room.RoomDatabase

class FeedRepository(appDatabase: AppDatabase, val feedApiToDomainMapper: FeedMapper) {
    val feedDao: FeedDao = appDatabase.cityDao()

    fun saveFeeds(isBeacon: Boolean, pageContent: PageContent<FeedResponse>) {
        if (isBeacon) {
            // Removes the stored beacon-scoped feeds in a traced transaction
            val scope = FeedScope.Beacon
            val span = Sentry.getSpan()?.startChild("db.sql.room", "cloud.fenvatia.database.feed.FeedDao")
            val database: RoomDatabase = feedDao.database
            // Room throws here when this runs on the main thread, unless the database allows
            // main-thread queries, so no statement is acquired on that thread.
            database.assertNotMainThread()
            val statementHolder: InsertStatementFactory = feedDao.deleteByScopeStatement
            val statement = statementHolder.acquire()
            val scopeName = io.sentry.hints.i_2.s(scope)
            // A null scope name is bound as SQL NULL to the first parameter, not as a string.
            if (scopeName == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, scopeName)
            }
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
            } finally {
                // The finally block ends the transaction, finishes the span and returns the
                // statement to its holder even if the delete throws. If setTransactionSuccessful
                // has not run, endTransaction rolls the delete back.
                database.endTransaction()
                span?.finish()
                statementHolder.release(statement)
            }
        }

        val list = arrayListOf<Feed>()
        val cateList = pageContent.data
        for (i in cateList) {
            list.add(feedApiToDomainMapper.toFeed(i))
        }
        // This insert runs after the delete transaction has ended, outside it.
        feedDao.insertAll(list)
    }
}
