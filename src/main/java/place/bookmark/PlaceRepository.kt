/*
 * Holds the context, remote API, error parser, database and mapper that BookmarkActions reads
 * through with(repository).
 */
package place.bookmark

import android.content.Context
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.db.AppDatabase
import app.place3.PlaceApiMapper
import notify.remote.PlaceApi

class PlaceRepository(
    val context: Context,
    val placeService: PlaceApi,
    val errorParser: AppErrorParser,
    val appDatabase: AppDatabase,
    val placeApiMapper: PlaceApiMapper
) {

    /**
     * Taken once from the database at construction.
     */
    val placeDao = appDatabase.getDealsDao()

}
