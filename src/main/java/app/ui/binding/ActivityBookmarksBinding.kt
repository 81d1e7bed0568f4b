package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.main.pagebinding.pageadapter.NoSwipePager
import com.google.android.material.tabs.TabLayout

// Binding of res/layout/activity_bookmarks.xml (BookmarksActivity), under the names of ListPageBinding's variant 1
// that the screen reads: the toolbar (contentView), the pager (headerView) and its tabs (footerView).
class ActivityBookmarksBinding(private val rootView: ViewGroup) : ViewBinding {
    override fun getRoot(): View = rootView

    val contentView: NotifyMeAppbar = rootView.findViewById(R.id.appBar)
    val headerView: NoSwipePager = rootView.findViewById(R.id.vpBookmarks)
    val footerView: TabLayout = rootView.findViewById(R.id.tabBookmarks)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBookmarksBinding =
            ActivityBookmarksBinding(inflater.inflate(R.layout.activity_bookmarks, null, false) as ViewGroup)
    }
}
