/*
 * Identifies a place by id and name, always with its logo and timezone info.
 */
package cloud.fenvatia.notifyme.api.model

data class MembershipCardPlace(
    val id: Int,
    val name: String,
    val info: MembershipCardPlaceInfo
)
