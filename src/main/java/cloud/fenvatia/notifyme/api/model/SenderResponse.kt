/*
 * Immutable record of a sender's identity and contact fields; only id and status are non-null.
 */
package cloud.fenvatia.notifyme.api.model

data class SenderResponse(
    val id: Int,
    val first_name: String?,
    val last_name: String?,
    val email: String?,
    val country_code: String?,
    val phone_number: String?,
    val avatar: String?,
    val status: Int,
    val languageCode: String?
)
