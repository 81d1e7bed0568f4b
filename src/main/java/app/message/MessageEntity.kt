package app.message

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "message", indices = [Index(value = ["uuid"], unique = true)])
data class MessageEntity(
    @PrimaryKey(autoGenerate = false)
    val uuid: String,
    val role: UserRole,
    val senderId: Int,
    val historyId: Int,
    val placeId: Int,
    val message: String,
    val isRead: Boolean,
    val isSent: Boolean,
    val isSendFailed: Boolean = false,
    val isSending: Boolean,
    val createdDate: Long,
    @Embedded(prefix = "sender_")
    val messageSender: MessageSender,
    val adminName: String? = null,
    val adminImgProfile: String?= null,
    val allowTranslation: Boolean,
    val languageCode: String? = null,
    val placeLogo: String? = null
) {
    /**
     * A message the room writes with the defaults of its other columns (SendMessageAction: the decompiled call of the
     * defaults constructor, whose last argument is the mask of the defaulted ones).
     */
    constructor(
        uuid: String, role: UserRole, senderId: Int, historyId: Int, placeId: Int, message: String, isRead: Boolean,
        isSent: Boolean, isSending: Boolean, createdDate: Long, messageSender: MessageSender, allowTranslation: Boolean,
        languageCode: String?, placeLogo: String?, @Suppress("UNUSED_PARAMETER") defaults: Int
    ) : this(uuid, role, senderId, historyId, placeId, message, isRead, isSent, false, isSending, createdDate, messageSender,
        null, null, allowTranslation, languageCode, placeLogo)
}
