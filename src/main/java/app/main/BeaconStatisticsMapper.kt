package app.main

import app.beacon.BeaconLog
import cloud.fenvatia.notifyme.api.model.BeaconStatistic
import cloud.fenvatia.notifyme.api.model.BeaconStatisticsRequest

fun mapLogListToApiRequest(list: List<BeaconLog>): BeaconStatisticsRequest {
    val statistics = list.map { log ->
        BeaconStatistic(
            logId = log.beaconId,
            lat = log.lat,
            lng = log.lng,
            onEnterTimestamp = log.onEnterTimestamp,
            onExitTimestamp = log.onExitTimestamp,
            alt = log.alt,
            horizontalAccuracy = log.horizontalAccuracyMagnitude,
            verticalAccuracy = log.verticalAccuracyMagnitude,
            dwell = log.dwell
        )
    }
    return BeaconStatisticsRequest(statistics)
}
