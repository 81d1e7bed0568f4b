/*
 * Request body that carries a list of physical address strings.
 */
package cloud.fenvatia.notifyme.api.model

data class BeaconRangeRequest(
        val physicalAddress: List<String>
)
