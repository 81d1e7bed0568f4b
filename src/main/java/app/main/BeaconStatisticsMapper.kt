/*
 * Turns beacon logs into the API statistics request, one BeaconStatistic per log in list order,
 * and wraps this conversion for callers that pass an untyped argument.
 */
package app.main

import app.beacon.BeaconLog
import cloud.fenvatia.notifyme.api.model.BeaconStatistic
import cloud.fenvatia.notifyme.api.model.BeaconStatisticsRequest

fun mapLogListToApiRequest(list: List<BeaconLog>): BeaconStatisticsRequest {
    // An empty list gives a request with no statistics; each field is copied across unchanged.
    val statistics = list.map { log ->
        BeaconStatistic(
            beaconPhysicalId = log.beaconId,
            lat = log.lat,
            lng = log.lng,
            onEnter = log.onEnterTimestamp,
            onExit = log.onExitTimestamp,
            alt = log.alt,
            horizontalAccuracyMagnitude = log.horizontalAccuracyMagnitude,
            verticalAccuracyMagnitude = log.verticalAccuracyMagnitude,
            dwell = log.dwell
        )
    }
    return BeaconStatisticsRequest(statistics)
}

/** mapLogListToApiRequest as the function object that the beacon upload chain maps with (RxFunctionAdapter 3). */
object BeaconStatisticsMapper : (Any?) -> BeaconStatisticsRequest {
    /**
     * Only the outer List type is checked by this cast; a wrong element type fails later, when
     * that element's fields are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: Any?): BeaconStatisticsRequest = mapLogListToApiRequest(list as List<BeaconLog>)
}
