/*
 * Holds one card subscriber's identity and contact data; only id and both names are non-null.
 */
package cloud.fenvatia.notifyme.api.model

data class MembershipCardOwner(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val countryCode: String?,
    val phoneNumber: String?,
    val avatar: String?,
    val gender: String?,
    val age: Int?,
    val birthday: String?,
    val nationality: String?
)
