package cloud.fenvatia.notifyme.chat.api.model

/** The place details that come with a conversation (its logo, shown in the conversation list). */
data class ConversationPlaceInfoResponse(val logo: String?)
