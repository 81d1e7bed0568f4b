package app.chat.ui

import app.databinding.ConversationRoomBinding
import cloud.fenvatia.notifyme.chat.MessageInput

/** The room's message input (ConversationRoomActivity, FeedNotificationHandler). */
val ConversationRoomBinding.messageInput: MessageInput get() = messageInputView as MessageInput
