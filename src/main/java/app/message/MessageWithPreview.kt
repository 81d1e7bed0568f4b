/*
 * Room query result joining a message with its link preview and translation by uuid; each is null
 * when no row matches.
 */
package app.message

import androidx.room.Embedded
import androidx.room.Relation

data class MessageWithPreview(
    @Embedded val messageEntity: MessageEntity,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "message_uuid"
    )
    val preview: MessageLinkPreview?,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "uuid"
    )
    val messageTranslationEntity: MessageTranslationEntity?
)
