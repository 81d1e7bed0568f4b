/*
 * Each call logs, then pushes an IndexedFlag holding the stored page number and false onto the
 * chat view model's processor.
 */
package app.chat.ui

import cloud.fenvatia.notifyme.chat.room.ConversationRoomActivity
import app.logging.Logger

class NextPageAction(
    private val activity: ConversationRoomActivity,
    private val pageNumber: Int,
) :
    () -> Any? {
    override fun invoke(): Any? {
        Logger.info("onNextPage")
        activity.chatViewModel.processor.onNext(IndexedFlag(pageNumber, false))
        return Unit
    }

}
