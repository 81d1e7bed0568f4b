/*
 * Holds one message as read from the API, with nested sender details; place_logo, is_read and both
 * language codes may be null.
 */
package cloud.fenvatia.notifyme.api.model

data class MessageResponse(
    val uuid: String,
    val role: String,
    val sender_id: Int,
    val history_id: Int,
    val place_id: Int,
    val place_logo: String?,
    val message: String,
    val is_read: Boolean?,
    val created: String,
    val allowTranslation: Boolean,
    val languageCode: String?,
    val translatedLanguageCode: String?,
    val sender: SenderResponse
)
