package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.error.FullpageAlertView

/**
 * Binding of res/layout/activity_conversation_room.xml, the chat room's screen (ConversationRoomActivity): the appbar,
 * the notification the room is about, the message list with its loading, empty and error states, the subscription
 * status banners and the message input ([messageInputView]: a cloud.fenvatia.notifyme.chat.MessageInput, which the
 * room's files read as `messageInput`, app/chat/ui/RoomBindingNames.kt).
 */
class ConversationRoomBinding(
    private val root: View,
    val appbar: NotifyMeAppbar,
    val notificationContainer: ConstraintLayout,
    val contentLayout: View,
    @JvmField val recyclerView: RecyclerView,
    val loadingLayout: View,
    val emptyLayout: View,
    val emptyActionView: View,
    val errorLayout: View,
    val alertConversationRoom: FullpageAlertView,
    val statusLayout: View,
    val unsubscribedLayout: View,
    val declinedLayout: View,
    val inactiveLayout: View,
    val tvStatusTitle: TextView,
    val tvStatusText: TextView,
    val composerLayout: View,
    val messageInputView: View,
) : ViewBinding {
    override fun getRoot(): View = root

    /** The room's toolbar: the appbar (connection status, up button). */
    val chatToolbar: NotifyMeAppbar get() = appbar
    /** The message list (a field under its Java name recyclerView, which ConversationScrollListener reads). */
    val rvChat: RecyclerView get() = recyclerView

    // The views that ViewHelpers' showLoadedState / showEmptyState switch.
    val headerView: View get() = composerLayout
    val titleView: View get() = contentLayout
    val emptyView: View get() = emptyLayout
    val contentView: View get() = rvChat
    val loadingView: View get() = loadingLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.activity_conversation_room, null, false))

        @JvmStatic
        fun bind(view: View) = ConversationRoomBinding(
            view, view.findViewById(R.id.appbar), view.findViewById(R.id.notificationContainer),
            view.findViewById(R.id.contentLayout), view.findViewById(R.id.rvChat), view.findViewById(R.id.loadingLayout),
            view.findViewById(R.id.emptyLayout), view.findViewById(R.id.emptyActionView), view.findViewById(R.id.errorLayout),
            view.findViewById(R.id.alertConversationRoom), view.findViewById(R.id.statusLayout),
            view.findViewById(R.id.unsubscribedLayout), view.findViewById(R.id.declinedLayout),
            view.findViewById(R.id.inactiveLayout), view.findViewById(R.id.tvStatusTitle),
            view.findViewById(R.id.tvStatusText), view.findViewById(R.id.composerLayout), view.findViewById(R.id.messageInput)
        )
    }
}
