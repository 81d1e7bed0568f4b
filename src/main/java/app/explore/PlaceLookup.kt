/*
 * Looks up a place from an id given as text: non-numeric text fails with IllegalArgumentException,
 * and any network response other than Success fails with IllegalStateException.
 */
package app.explore

import api.PlaceApi
import cloud.fenvatia.network.NetworkResponse
import label.AnimatedLabel

class PlaceLookup(val placeServiceNew: PlaceApi) : PlaceSource {
    override suspend fun fetchPlace(s: String): Result<Unit> {
        val id = s.toIntOrNull() ?: return Result.failure(IllegalArgumentException())
        return if (AnimatedLabel.requestPlace(placeServiceNew, id) is NetworkResponse.Success)
            Result.success(Unit)
        else
            Result.failure(IllegalStateException())
    }
}
