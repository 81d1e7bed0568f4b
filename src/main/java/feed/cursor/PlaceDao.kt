/*
 * Runs place queries against the app's Room database: a batched explore-id lookup, a channel
 * update and two counts. The lookup splits large key sets into recursive calls of at most 999 bind
 * arguments, within SQLite's default variable limit, and merges the results back. The update
 * borrows a prepared statement from placeStatements and returns it afterwards. Both counts share
 * one suspending helper, which closes the cursor and releases the query.
 */
package feed.cursor

import app.sql.SqlPlaceholders
import T2.E
import app.feed.EntityInsertAdapter
import app.feed.OtpTimestampDao
import app.place2.PlaceStatements
import app.place3.PlaceApiMapper
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import x.r_2
import xb.h_2
import T2.k_2
import android.os.CancellationSignal
import configStoreHolder.RoomDbUtil
import java.util.concurrent.Callable

class PlaceDao(val database: AppDatabase_Impl) {
    val placeApiMapper = PlaceApiMapper(11)
    val insertAdapter = EntityInsertAdapter(database, 26)
    val otpTimestampDao = OtpTimestampDao(this, database)
    val placeStatements = PlaceStatements(database, 20)

    /**
     * Looks up the given place ids in `explore_places_ids` and stores an entity for every id
     * that has a row there. Larger key sets are handled in batches of 999.
     */
    fun fillPlaceEntities(placeIds: r_2<ExplorePlaceEntity?>) {
        if (placeIds.d()) {
            return
        }
        if (placeIds.j() > 999) {
            var batch = r_2<ExplorePlaceEntity?>(999)
            val size = placeIds.j()
            var index = 0
            var batchCount = 0
            // Worked example: 2,100 ids make two full batches of 999 inside this loop. The last
            // 102 ids are handled after it.
            while (index < size) {
                batch.f(placeIds.e(index), null)
                index++
                batchCount++
                if (batchCount == 999) {
                    // The recursive call takes the small-set path below. The batch's results are
                    // then copied back into placeIds under the same keys.
                    fillPlaceEntities(batch)
                    val batchSize = batch.j()
                    for (i in 0 until batchSize) {
                        placeIds.f(batch.e(i), batch.k(i))
                    }
                    // A fresh batch is started so that keys already queried are not sent again.
                    batch = r_2(999)
                    batchCount = 0
                }
            }
            if (batchCount > 0) {
                fillPlaceEntities(batch)
                val batchSize = batch.j()
                for (i in 0 until batchSize) {
                    placeIds.f(batch.e(i), batch.k(i))
                }
            }
            return
        }
        val builder = StringBuilder("SELECT `placeId` FROM `explore_places_ids` WHERE `placeId` IN (")
        val count = placeIds.j()
        // One placeholder per key keeps the bind count equal to the count passed to E.a.
        SqlPlaceholders.appendPlaceholders(builder, count)
        val sql = builder.append(")").toString()
        val query = E.a(count, sql)
        var argIndex = 1
        var i = 0
        while (i < placeIds.j()) {
            // Bind arguments are 1-based, so argIndex stays one ahead of i.
            query.F(argIndex, placeIds.e(i))
            argIndex++
            i++
        }
        val cursor = k_2.D(database, query, false)
        try {
            val columnIndex = h_2.v(cursor, "placeId")
            // If the column is missing, nothing is filled, and the finally block still closes the
            // cursor.
            if (columnIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val placeId = cursor.getLong(columnIndex)
                if (placeIds.c(placeId) >= 0) {
                    // placeId is the only selected column, so column 0 holds the same value, read
                    // here as an Int.
                    placeIds.f(placeId, ExplorePlaceEntity(cursor.getInt(0)))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /** UPDATE place SET channel = [channel] WHERE id = [placeId]. */
    fun updatePlaceChannel(channel: Int, placeId: Int) {
        val statement = placeStatements.acquire()
        statement.bindLong(1, channel.toLong())
        statement.bindLong(2, placeId.toLong())
        // The update runs inside a transaction, and the statement is released only after it
        // returns.
        database.runInTransaction { statement.executeUpdateDelete() }
        placeStatements.release(statement)
    }

    /** SELECT COUNT(*) FROM place: how many places are stored (PlaceRepositoryImpl.hasNoPlaces). */
    suspend fun countPlaces(): Int = count(E.a(0, "SELECT COUNT(*) FROM place"))

    /** How many stored places have a name containing [name] (PlaceRepositoryImpl.isPlaceNameAvailable). */
    suspend fun countPlacesByName(name: String?): Int {
        val query = E.a(1, "SELECT COUNT(*) FROM place WHERE name LIKE '%' || ? || '%'")
        // When name is null, '%' || ? || '%' evaluates to NULL in SQLite, so LIKE matches no row
        // and the count is 0.
        if (name == null) query.bindNull(1) else query.bindString(1, name)
        return count(query)
    }

    // Off the main thread, as Room runs a suspending DAO query
    private suspend fun count(query: T2.B_2): Int = RoomDbUtil.execute(database, false, CancellationSignal(), Callable {
        val cursor = k_2.D(database, query, false)
        try {
            // An empty cursor yields 0, although COUNT(*) itself always returns one row.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            // The query is released after the cursor closes, whether the read succeeded or failed.
            query.release()
        }
    })
}
