/*
 * Runs an EventActionUpdate for the place, with the constant 3 and the key, against the place
 * DAO's database through executeSuspending.
 */
package app.flows

import app.database.executeSuspending
import app.events.EventActionUpdate

class PlaceKeyedLambda(
    private val viewModel: PlaceDetailViewModel,
    private val placeId: Int,
    private val key: String,
) {
    suspend operator fun invoke() {
        val placeDao = viewModel.placeDetailsRepository.placeDao
        executeSuspending(placeDao.database, EventActionUpdate(placeDao, placeId, 3, key))
    }
}
