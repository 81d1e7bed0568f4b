/*
 * Request body carrying one integer mute type, changeable after construction.
 */
package cloud.fenvatia.notifyme.api.model

data class MuteRequest(var type: Int)
