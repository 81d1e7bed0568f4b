package dbtask

import app.feed.query2.FeedDao
import java.util.concurrent.Callable

/**
 * Drops the stored home feed (feed.paging.TimelinePagingSource, kind 10, when the active filter changes): the home
 * page's paging row goes and no notification stays marked as on the home feed.
 */
class ClearHomePageQuery(val dao: FeedDao, val kind: Int) : Callable<Unit> {
    override fun call() {
        val db = dao.database.openHelper.writableDatabase
        db.execSQL("DELETE FROM home_page")
        db.execSQL("UPDATE feed SET isOnHome = 0, page = NULL WHERE isOnHome = 1")
    }
}
