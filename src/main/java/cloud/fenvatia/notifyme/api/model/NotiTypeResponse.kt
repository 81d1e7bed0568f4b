/*
 * Wraps one integer flag for approved beacon public notifications.
 */
package cloud.fenvatia.notifyme.api.model

data class NotiTypeResponse (
    val isApprovedBeaconPublicNotification: Int,
)
