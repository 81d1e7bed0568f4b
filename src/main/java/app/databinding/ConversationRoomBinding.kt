package app.databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** Binding of the chat room's screen (ConversationRoomActivity): the views its loaded and empty states show. */
class ConversationRoomBinding(
    private val root: View,
    val headerView: View,
    val titleView: View,
    val emptyView: View,
    val contentView: View,
    val emptyActionView: View,
    val loadingView: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
