/*
 * Immutable record of one conversation, bound into conversation_table by the insertion adapter,
 * with place and notification fields plus an optional last message and media.
 */
package app.message

import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.notifyme.api.model.ConversationMedia

data class ConversationEntity(
    val id: Int,
    val placeID: Int,
    val placeName: String,
    val placeLogo: String?,
    val notificationTitle: String?,
    val notificationType: FeedType,
    val eventStartTime: Long?,
    val eventEndTime: Long?,
    val updated: String,
    val voucherTitle: String?,
    val lastMessage: ConversationLastMessage?,
    val media: ConversationMedia?
)
