package app.chat.ui

import androidx.lifecycle.ViewModel
import app.message.MessageInteractor
import app.messaging.socket.MessageSocketManager

/**
 * The chat room's view model: ConversationRoomActivity's `chatViewModel`, which its handlers call NotificationViewModel.
 * It keeps the room's messages in the message table ([interactor]) and sends them on the chat socket
 * ([socketInteractor]). Only the members that the built handlers call: LastMessageLoadTask marks a conversation's
 * last message read, MessageSaveAction sends a stored message and drops its temporary copy.
 */
class NotificationViewModel(
    val socketInteractor: MessageSocketManager,
    val interactor: MessageInteractor,
) : ViewModel() {
    /** [interactor] under the name LastMessageLoadTask reads the message table by. */
    val roomInteractor: MessageInteractor get() = interactor
}
