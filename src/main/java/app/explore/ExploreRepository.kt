package app.explore

import feed.cursor.PlaceDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExploreRepository(val exploreDao: PlaceDao) {
    /** Stores on place [placeId] the channel it reaches the user through (the channel screen's choice). */
    suspend fun updatePlaceChannelLocal(channel: Int, placeId: Int) =
        withContext(Dispatchers.IO) { exploreDao.updatePlaceChannel(channel, placeId) }
}
