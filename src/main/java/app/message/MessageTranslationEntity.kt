/*
 * Room table holding one translation result per message, keyed by the message's own uuid. The
 * cascading foreign key deletes the translation with its message and follows any uuid change. The
 * result text, language and failure fields default to null.
 */
package app.message

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "message_translation",
    primaryKeys = ["uuid"],
    foreignKeys = [
        ForeignKey(
            entity = MessageEntity::class,
            parentColumns = ["uuid"],
            childColumns = ["uuid"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["uuid"], unique = true)
    ]
)
data class MessageTranslationEntity(
    val uuid: String,
    val translationStatus: TranslationState,
    val translatedMessage: String? = null,
    val translatedLanguageCode: String? = null,
    val failureMessage: String? = null
)
