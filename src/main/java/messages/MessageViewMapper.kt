/*
 * Builds a chat bubble display item from a stored message together with its preview and
 * translation. Every message's text is scanned for web URLs: only the first match is passed on,
 * and whether any match exists marks the item as a link message. ADMIN messages become
 * BubbleOtherDisplayItem, which carries sender, avatar and translation details plus the preview
 * and translate actions. Every other role becomes BubbleTextDisplayItem, which carries send-state
 * flags plus the preview, resend and delete actions.
 */
package messages

import android.util.Patterns
import app.feed.click.LocalizedStrings
import app.message.UserRole as MessageRole
import app.message.MessageWithPreview
import app.message.TranslationState
import chat.room.display.BubbleOtherDisplayItem
import chat.room.display.BubbleTextDisplayItem

class MessageViewMapper(val resourceProvider: LocalizedStrings) {
    fun mapToMessageView(
        messageWithPreview: MessageWithPreview, resendAction: Function1<*, *>, deleteAction: Function1<*, *>,
        openPreviewAction: Function1<*, *>, openTranslateAction: Function1<*, *>
    ): Any {
        val entity = messageWithPreview.messageEntity
        val messageText = entity.message
        val extractedLinks = mutableListOf<String>()
        val matcher = Patterns.WEB_URL.matcher(messageText)
        while (matcher.find()) {
            extractedLinks.add(matcher.group())
        }
        // For example, text containing two links collects both and firstLink is the earlier one,
        // while text with no match gives null and sets isLinkMessage to false.
        val firstLink = extractedLinks.firstOrNull()
        val isLinkMessage = firstLink != null
        return when (entity.role) {
            MessageRole.ADMIN -> {
                val sender = entity.messageSender
                // A missing first name becomes an empty string.
                val senderName = sender.firstName.orEmpty()
                val translation = messageWithPreview.messageTranslationEntity
                // Without a translation row the state falls back to NORMAL, and the translated
                // text and language are null.
                val translationState = translation?.translationStatus ?: TranslationState.NORMAL
                val translatedText = translation?.translatedMessage
                val translatedLanguage = translation?.translatedLanguageCode
                val senderId = entity.allowTranslation
                val originalLanguage = entity.languageCode
                val key = entity.uuid
                val nickname = entity.createdDate
                val imageValue = sender.avatar
                val resources = this.resourceProvider
                // Arguments are passed by position, so their order must follow the constructor's
                // parameters and not the local names. The two actions are cast without checking
                // their argument types.
                BubbleOtherDisplayItem(
                    key,
                    entity.message,
                    isLinkMessage,
                    firstLink,
                    senderName,
                    nickname,
                    imageValue,
                    resources,
                    messageWithPreview,
                    translationState,
                    senderId,
                    originalLanguage,
                    translatedText,
                    translatedLanguage,
                    openPreviewAction as (Any?) -> Any?,
                    openTranslateAction as (Any?) -> Any?
                )
            }

            else -> {
                val sendStatus = entity.isRead
                val isRead = entity.isSendFailed
                val originalLanguage = entity.uuid
                val senderId = entity.createdDate
                val senderName = this.resourceProvider
                val isSending = entity.isSending
                val isSent = entity.isSent
                // The last four arguments carry entity.isSending, isSent, isRead and isSendFailed,
                // in that order.
                BubbleTextDisplayItem(
                    originalLanguage,
                    entity.message,
                    isLinkMessage,
                    firstLink,
                    senderId,
                    senderName,
                    messageWithPreview,
                    openPreviewAction,
                    resendAction,
                    deleteAction,
                    isSending,
                    isSent,
                    sendStatus,
                    isRead
                )
            }
        }
    }
}
