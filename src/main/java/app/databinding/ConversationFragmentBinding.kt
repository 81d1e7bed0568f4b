/*
 * Holds the conversation list screen's views, taken from one inflated layout so the fragment reads
 * fields instead of searching the view tree. The caller inflates the layout and passes its root to
 * bind, and getRoot returns that same view.
 */
package app.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.error.FullpageAlertView

/** Binding of res/layout/conversation_fragment.xml: the search field (Compose), the refreshable list and its alert page. */
class ConversationFragmentBinding(
    private val root: View,
    val composeView: ComposeView,
    val swipeRefresh: SwipeRefreshLayout,
    val recyclerView: RecyclerView,
    val alertConversationList: FullpageAlertView,
    val loadingView: View,
    val emptyView: View,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * Each view is looked up once here. A layout that lacks one of these ids fails in the
         * constructor's null checks, not when the view is first used.
         */
        @JvmStatic
        fun bind(view: View) = ConversationFragmentBinding(
            view, view.findViewById(R.id.composeView), view.findViewById(R.id.swipeRefresh),
            view.findViewById(R.id.recyclerView), view.findViewById(R.id.alertConversationList),
            view.findViewById(R.id.loadingView), view.findViewById(R.id.emptyView)
        )
    }
}
