/*
 * Invitation record: slug, used flag, place reference; sentAt defaults to null.
 */
package cloud.fenvatia.notifyme.api.model

data class PlaceInvitationData(
val slug: String,
val isUsed: Boolean,
val place: PlaceInvitationPlace,
val sentAt: String? = null
)
