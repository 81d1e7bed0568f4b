/*
 * Holds a registration id, with device type defaulting to Device_Type.
 */
package cloud.fenvatia.notifyme.api.model

data class FcmRefreshRequest(
    val registrationId: String,
    val deviceType: String = Device_Type,
)
