package app.pandemic.location

import android.content.Context
import android.content.Intent
import androidx.sqlite.db.SimpleSQLiteQuery
import app.feed.EntityInsertAdapter
import cloud.fenvatia.notifyme.db.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The places' pandemic location sharing (table PandemicServiceEntry: place_Id, status; status 1 = sharing) and the
 * location service that runs while any place shares.
 */
class PandemicLocationRepository @Inject constructor(val context: Context, private val database: AppDatabase) {

    class PlaceStatus(val placeId: Int, val state: Int)

    suspend fun getAllPlaceStatus(): List<PlaceStatus> = withContext(Dispatchers.IO) {
        database.query(SimpleSQLiteQuery("SELECT `place_Id`, `status` FROM `PandemicServiceEntry`")).use { cursor ->
            generateSequence { if (cursor.moveToNext()) PlaceStatus(cursor.getInt(0), cursor.getInt(1)) else null }.toList()
        }
    }

    // The locations recorded while a place shares them (LocationEntryTable), oldest first.
    suspend fun getLocationEntries(): List<LocationEntry> = withContext(Dispatchers.IO) {
        database.query(SimpleSQLiteQuery("SELECT `timeStamp`,`latitude`,`longitude`,`distance`,`accuracy`,`name`,`isMoving` FROM `LocationEntryTable` ORDER BY `timeStamp`")).use { c ->
            generateSequence {
                if (c.moveToNext()) LocationEntry(c.getLong(0), c.getDouble(1), c.getDouble(2), c.getInt(3), c.getFloat(4), c.getString(5), c.getInt(6) != 0) else null
            }.toList()
        }
    }

    /** Records a location fix of the running location service in LocationEntryTable. */
    suspend fun saveLocation(entry: LocationEntry) = withContext(Dispatchers.IO) {
        database.runInTransaction { EntityInsertAdapter(database, 7).insertAll(listOf(entry)) }
    }

    // 1 when the place shares its location (status 1), else 0 (the explore screen then handles the place)
    suspend fun getCustomLocationCount(placeId: Int): Int = withContext(Dispatchers.IO) {
        database.query(SimpleSQLiteQuery("SELECT COUNT(*) FROM `PandemicServiceEntry` WHERE `place_Id` = ? AND `status` = 1", arrayOf(placeId)))
            .use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
    }

    suspend fun updateStatus(placeId: Int, status: Int) = withContext(Dispatchers.IO) {
        database.getVoucherDao().secondDao.insertAndGetId(LocationEntryEntity(placeId, status))
    }

    fun stopLocationService() {
        context.stopService(
            Intent().setClassName(context, "cloud.fenvatia.notifyme.location.movementService.LocationListenerService")
        )
    }
}
