/*
 * Request body that wraps a list of BeaconStatistic records in one property named data.
 */
package cloud.fenvatia.notifyme.api.model

data class BeaconStatisticsRequest(
    val data: List<BeaconStatistic>
)
