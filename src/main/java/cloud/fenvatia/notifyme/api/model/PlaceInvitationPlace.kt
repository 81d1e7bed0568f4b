/*
 * Refers to an invitation's place by its integer id only.
 */
package cloud.fenvatia.notifyme.api.model

data class PlaceInvitationPlace(
val id: Int
)
