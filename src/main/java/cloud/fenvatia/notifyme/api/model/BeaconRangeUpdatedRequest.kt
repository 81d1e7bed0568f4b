/*
 * Request body that carries a single physical address string.
 */
package cloud.fenvatia.notifyme.api.model

data class BeaconRangeUpdatedRequest(
        val physicalAddress: String
)
