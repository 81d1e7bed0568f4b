package app.pandemic.location

import android.content.Context
import android.content.Intent
import androidx.sqlite.db.SimpleSQLiteQuery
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

    suspend fun updateStatus(placeId: Int, status: Int) = withContext(Dispatchers.IO) {
        database.getVoucherDao().secondDao.insertAndGetId(LocationEntryEntity(placeId, status))
    }

    fun stopLocationService() {
        context.stopService(
            Intent().setClassName(context, "cloud.fenvatia.notifyme.location.movementService.LocationListenerService")
        )
    }
}
