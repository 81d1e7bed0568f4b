package app.place.mute

import app.place.Place2
import cloud.fenvatia.component.place.data.remote.model.PlaceResponse

// The lambdas of PlaceMuteRepository: the place read back from the server, and, once the server has taken a mute,
// a turn-off or a turn-on, the same change on the stored place row.

class PlaceResultMapper : suspend (PlaceResponse) -> Place2 {
    override suspend fun invoke(response: PlaceResponse) =
        Place2(response.name, response.id, response.isMuted, response.isTurnOff)
}

/** A mute of [muteDuration] (0: the mute is lifted). */
class MutePlaceResult(
    private val muteDuration: Int,
    private val repository: PlaceMuteRepository,
    private val placeId: Int,
) : suspend () -> Unit {
    override suspend fun invoke() =
        repository.updatePlace("UPDATE place SET isMuted = ? WHERE id = ?", if (muteDuration != 0) 1 else 0, placeId)
}

class UnmutePlaceResult(private val repository: PlaceMuteRepository, private val placeId: Int) : suspend () -> Unit {
    override suspend fun invoke() = repository.updatePlace("UPDATE place SET isTurnedOff = ? WHERE id = ?", 0, placeId)
}

class DeletePlaceResult(private val repository: PlaceMuteRepository, private val placeId: Int) : suspend () -> Unit {
    override suspend fun invoke() = repository.updatePlace("UPDATE place SET isTurnedOff = ? WHERE id = ?", 1, placeId)
}

internal fun PlaceMuteRepository.updatePlace(sql: String, value: Int, placeId: Int) =
    placeDao.database.openHelper.writableDatabase.execSQL(sql, arrayOf<Any>(value, placeId))
