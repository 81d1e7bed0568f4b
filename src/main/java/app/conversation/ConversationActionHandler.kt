/*
 * Dispatches an untyped callback to one of nine behaviours picked by the integer operation: 0 to 7
 * each expect a fixed receiver and argument type, and any other value falls to the
 * NotificationViewModel message branch. Both source and the argument are cast unchecked, so a
 * mismatched pair throws ClassCastException when invoked, not when constructed. Branch 2 returns a
 * display item and branch 0 returns whatever fetchConversationList yields.
 */
package app.conversation

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.chat.ui.NotificationViewModel
import app.conversation.display.ConversationImageDisplayItem
import app.conversation.display.ConversationPdfDisplayItem
import app.conversation.display.ConversationTextDisplayItem
import app.conversation2.ConversationScreenParams
import app.conversation2.ConversationViewDependencies
import app.core.ResultWrapper
import app.message.ConversationEntity
import app.message.MessageEntity
import chat.room.display.BubbleOtherDisplayItem
import cloud.fenvatia.notifyme.chat.room.ConversationRoomActivity
import com.bumptech.glide.e_2
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch

// Runs one of several bound actions on [source], chosen by [operation]
class ConversationActionHandler(private val source: Any?, private val operation: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (operation) {
        0 -> (source as ConversationListViewModel).fetchConversationList(p1 as Boolean)
        1 -> {
            val _this = source as ConversationViewDependencies
            _this.conversationDao.insertConversation(p1 as List<ConversationEntity>)
            // Returning Unit explicitly keeps the branch value independent of what
            // insertConversation returns.
            Unit
        }
        2 -> {
            val _this = source as ConversationScreenParams
            val t = p1 as ConversationEntity
            // The lambda captures this entity, so each display item reports its own entity to
            // onClick.
            val onClickAction = { _this.onClick(t) }
            // A null media or an unknown type string falls to the text item; for example "pdf"
            // gives a PDF item, while "video_link" reuses the image item with its URL first passed
            // through e_2.x.
            when (t.media?.type) {
                "image" -> ConversationImageDisplayItem(t.id, t, t.media?.url, _this.resourceProvider, onClickAction)
                "video_link" -> ConversationImageDisplayItem(t.id, t, e_2.x(t.media?.url), _this.resourceProvider, onClickAction)
                "pdf" -> ConversationPdfDisplayItem(t.id, t, _this.resourceProvider, onClickAction)
                else -> ConversationTextDisplayItem(t.id, t, _this.resourceProvider, onClickAction)
            }
        }
        3 -> {
            val _this = source as ConversationRoomActivity
            val tuid = p1 as String
            _this.chatViewModel.updateUI(tuid)
            Unit
        }
        4 -> {
            val _this = source as ConversationRoomActivity
            val tuid = p1 as String
            _this.chatViewModel.deleteMsgFromDb(tuid)
            Unit
        }
        5 -> {
            val _this = source as ConversationRoomActivity
            val url = p1 as String
            val intent = Intent(Intent.ACTION_VIEW)
            // The URL opens in whatever activity handles ACTION_VIEW for it, and startActivity
            // throws ActivityNotFoundException if none does.
            intent.data = Uri.parse(url)
            _this.startActivity(intent)
        }
        6 -> {
            val _this = source as ConversationRoomActivity
            val scope = _this.chatViewModel.viewModelScope
            // Shadows the raw argument with its cast form so the coroutine captures the typed
            // item.
            val p1 = p1 as BubbleOtherDisplayItem
            // Launching in viewModelScope ties the translation to the view model's life, so it is
            // cancelled when that view model is cleared rather than when the activity is
            // destroyed.
            scope.launch {
                _this.chatViewModel.translateMessage(p1)
            }
            Unit
        }
        7 -> {
            val _this = source as NotificationViewModel
            val activityId = p1 as Int
            val notification = _this.notificationLiveData.value
            // A cached notification is republished to the UI state without refetching; only when
            // none is cached is activityId used to fetch.
            if (notification != null) {
                _this.notificationUiState.value = ResultWrapper(notification)
            } else {
                _this.fetchNotification(activityId)
            }
            Unit
        }
        else -> with(source as NotificationViewModel) {
            val p1 = p1 as List<MessageEntity>
            // Only the last message drives the read receipt: if unread, the socket emits its uuid
            // and the local copy is marked by historyId; an empty list skips both.
            if (p1.isNotEmpty()) {
                val lastMsg = p1.last()
                if (!lastMsg.isRead) {
                    socketInteractor.emitRead(lastMsg.uuid)
                    interactor.markLocalMessageAsRead(lastMsg.historyId)
                }
            }
            // Insertion runs even for an empty list, after any read marking.
            interactor.insertMessages(p1)
            // Requests link metadata for every message without a stored preview
            p1.map { msg ->
                val msgLink = interactor.getMessagePreviewWithLatestMsg(msg.uuid)
                // Both a missing preview row and a row with null urlMetaData trigger a request.
                if (msgLink?.urlMetaData == null) {
                    val disposable = interactor.makeGqlLinkUrlRequest(msg)
                        .subscribe(
                            {
                                Log.d("disposableLink", "msg link data loaded")
                            },
                            { error ->
                                Log.w("disposableLinkError", " error  $error")
                            }
                        )
                    // Each subscription joins compositeDisposable so it is disposed along with the
                    // others when that container is cleared.
                    disposable.addTo(compositeDisposable)
                }
            }
            // map runs only for its side effects; its results are discarded.
            Unit
        }
    }
}
