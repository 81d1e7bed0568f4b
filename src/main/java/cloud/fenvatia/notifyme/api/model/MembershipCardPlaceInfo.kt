/*
 * Place display data: the logo is required, but the timezone may be null.
 */
package cloud.fenvatia.notifyme.api.model

data class MembershipCardPlaceInfo(
    val logo: String,
    val timezone: String?
)
