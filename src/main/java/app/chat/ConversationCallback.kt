/*
 * One callback class serves three call sites: kind picks the branch, and owner and extra hold that
 * site's objects. Kind 0 reacts to edited message text, and kind 1 receives a paged list of
 * conversation items for a ConversationRoomActivity. Any other kind asks a NotificationViewModel's
 * interactor to fetch a message by id. Each branch casts owner and extra to the types it needs, so
 * a mismatched pairing fails with ClassCastException.
 */
package app.chat

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ui.ConversationRoomPageStatus
import app.chat.ui.ConversationScrollListener
import app.chat.ui.LoadState
import app.chat.ui.NotificationViewModel
import app.media.ViewHelpers
import app.message.MessageEntity
import app.recycler.ItemAdapter
import cloud.fenvatia.notifyme.chat.MessageInput
import cloud.fenvatia.notifyme.chat.room.ConversationRoomActivity
import kotlin.jvm.internal.Lambda
import app.adapter.ConversationListAdapterData
import app.adapter.items
import app.recycler.AdapterItem
import androidx.paging.PagedList
import androidx.lifecycle.d
import androidx.lifecycle.i

class ConversationCallback(
    private val kind: Int,
    private val owner: Any,
    private val extra: Any,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?,): Any? {
        val c = extra
        val b = owner
        when (kind) {
            0 -> {
                val s = value as String
                val length = s.length
                val input = b as MessageInput
                // The send button is active only for non-empty text while sending is allowed
                if ((length > 0) && input.sendEnabled) {
                    MessageInput.updateSendButton(input, true,)
                } else {
                    MessageInput.updateSendButton(input, false,)
                }
                val b = input.binding.editTextConversation
                // Extra must be a Context here, and the edit text's selection handles are tinted
                // with the primary color on every text change.
                ViewHelpers.tintTextSelectHandles(b, ContextCompat.getColor(c as Context, cloud.fenvatia.notifyme.R.color.colorPrimary,),)
                return Unit
            }

            1 -> {
                val v1 = value as PagedList<AdapterItem>
                val activity = b as ConversationRoomActivity
                // While the recycler still has an ItemAdapter, the chat list is set up first, with
                // extra as its Int argument.
                if (activity.binding.recyclerView.getAdapter() is ItemAdapter) {
                    ConversationRoomActivity.setupChatList(activity, c as Int,)
                }
                val messageAdapter = activity.messageAdapter
                val collection = (messageAdapter.adapterData as ConversationListAdapterData).items()
                val layoutManager = activity.binding.recyclerView.getLayoutManager()
                val manager = layoutManager as LinearLayoutManager
                if ((collection == null) || collection.isEmpty()) {
                    manager.x0(0,)
                }
                // The scroll listener is given the same list before that list is submitted.
                messageAdapter.setScrollListener(ConversationScrollListener(manager, activity, v1,))
                messageAdapter.submitList(v1,)
                val viewModel = activity.chatViewModel
                val status = LoadState.SUCCESS
                // The page status records a successful local load and whether this list has no
                // items; an existing status is copied, so its other fields are kept.
                val empty = v1.isEmpty()
                val stateLiveData = viewModel.stateLiveData
                val l1 = stateLiveData.d() as ConversationRoomPageStatus?
                if (l1 != null) {
                    stateLiveData.i(l1.copy(roomLocalStatus = status, isEmpty = empty,),)
                } else {
                    stateLiveData.i(ConversationRoomPageStatus(roomLocalStatus = status, isEmpty = empty,),)
                }
                activity.baseAdapter.submitItems(null,)
                return Unit
            }

            else -> {
                // Extra is the id passed to fetchMessage, and the entity passed in is returned as
                // is.
                val e = value as MessageEntity
                (b as NotificationViewModel).interactor.fetchMessage(c as String,)
                return e
            }
        }
    }
}
