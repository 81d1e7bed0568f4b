/*
 * Room table holding at most one link preview per message, keyed by message_uuid, which the
 * foreign key ties to an existing message row's uuid.
 */
package app.message

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(tableName = "message_preview", primaryKeys = ["message_uuid"], indices = [Index(value = ["message_uuid"], unique = true)], foreignKeys = [ForeignKey(
    entity = MessageEntity::class, parentColumns = ["uuid"],
    childColumns = ["message_uuid"]
) ])
data class MessageLinkPreview(
    @ColumnInfo(name = "message_uuid") val messageUuid: String,
    @Embedded val urlMetaData: UrlMetaData?
)
