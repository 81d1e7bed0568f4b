/*
 * Pairs an event type string with a Long timestamp.
 */
package cloud.fenvatia.notifyme.api.model

data class BeaconRealtime(val type: String, val timestamp: Long)
