/*
 * Turns composed text into a locally stored outgoing message. Each call logs the place and
 * notification ids and calls j0(0) on the chat list. It then builds a MessageEntity with a fresh
 * random UUID and the current time, and inserts it through MsgInsertCallable. After the insert
 * completes, MessageSaveAction receives the view model, the message and its id. Failures go to
 * ErrorLoggerReference.ERROR_LOGGER.
 */
package app.chat.ui

import app.common.TimeUtils
import app.conversation.RxConsumerAdapter
import app.logging.Logger
import app.message.MessageDaoImpl
import app.message.MessageEntity
import app.message.MessageSender
import app.message.MsgInsertCallable
import app.message.UserRole
import app.rx.DisposableUtils
import cloud.fenvatia.notifyme.chat.room.ConversationRoomActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.UUID

class SendMessageAction
    (
    private val placeId: Int,
    private val notificationId: Int,
    private val activity: ConversationRoomActivity,
) :
    (String) -> Any? {

    override fun invoke(it: String): Any? {
        Logger.info("Send message: placeId: $placeId, notificationId: $notificationId")

        activity.binding.rvChat.j0(0)

        val viewModel = activity.chatViewModel
        // A new UUID is drawn on every call, so sending the same text twice yields two separate
        // messages.
        val id = UUID.randomUUID().toString()
        val message = MessageEntity(
            id,
            UserRole.USER,
            1,
            notificationId,
            placeId,
            it,
            false,
            false,
            true,
            TimeUtils.now(),
            MessageSender(1, "", "", "", "", "", "", 1),
            false,
            null,
            null,
            110592
        )
        val messageDao = viewModel.messageRepository.msgDao
        // Both subscribeOn and observeOn use the IO scheduler, so the insert and MessageSaveAction
        // both run off the main thread.
        val disposable = Completable.fromCallable(MsgInsertCallable(messageDao, message, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnComplete(MessageSaveAction(viewModel, message, id))
            .subscribe(EmptyAction(), RxConsumerAdapter(13, ErrorLoggerReference.ERROR_LOGGER))
        // The subscription is registered in viewModel.disposables rather than dropped.
        DisposableUtils.addTo(disposable, viewModel.disposables)
        return Unit
    }
}
