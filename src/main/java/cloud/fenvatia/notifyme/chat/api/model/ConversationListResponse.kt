package cloud.fenvatia.notifyme.chat.api.model

import cloud.fenvatia.notifyme.api.model.ConversationMedia

/** One conversation of the subscriber's list: its place, its notification, and the two sides' last messages. */
data class ConversationListResponse(
    val history_id: Int,
    val place: ConversationPlaceResponse,
    val notification: ConversationNotificationResponse,
    val subscriber_last_message: ConversationLastMessageResponse?,
    val admin_last_message: ConversationLastMessageResponse?,
    val updated: String
)

/** The notification a conversation is about. */
data class ConversationNotificationResponse(
    val type: Int,
    val subscriber_translation: TranslationsResponse?,
    val translations: List<TranslationsResponse>?,
    val start_time: String?,
    val end_time: String?,
    val medias: List<ConversationMedia>?
)

/** The last message one side of a conversation sent. */
data class ConversationLastMessageResponse(val uuid: String, val message: String, val is_read: Boolean, val created: String)
