/*
 * Wraps exactly one PlaceInvitationData in a data field.
 */
package cloud.fenvatia.notifyme.api.model

data class PlaceInvitationResponse(
val data: PlaceInvitationData
)
