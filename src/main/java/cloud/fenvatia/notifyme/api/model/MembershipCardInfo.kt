/*
 * A card name with an optional description, plus integer template and status values.
 */
package cloud.fenvatia.notifyme.api.model

data class MembershipCardInfo(
    val name: String,
    val description: String?,
    val template: Int,
    val status: Int,
)
