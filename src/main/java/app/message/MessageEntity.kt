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
)
