/*
 * RxJava Action that sends the stored message over the socket, then removes the temporary message
 * by its temporary uuid.
 */
package app.chat.ui

import app.message.MessageEntity
import io.reactivex.functions.Action

class MessageSaveAction(
    val viewModel: NotificationViewModel,
    val messageEntity: MessageEntity,
    val tempUuid: String
) : Action {

    override fun run() {
        viewModel.socketInteractor.sendMessage(messageEntity)
        viewModel.interactor.removeTempMessage(tempUuid)
    }
}
