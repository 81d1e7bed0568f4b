package J5

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

// The events list's view binding, as EventsFragment builds it: the list, the empty state's texts and image, and the
// pull-to-refresh layout.
class ItemBaseBinding(
    private val rootView: ConstraintLayout,
    @JvmField val headerView: RecyclerView,
    @JvmField val contentView: AppCompatTextView,
    @JvmField val footerView: AppCompatImageView,
    @JvmField val actionView: AppCompatTextView,
    @JvmField val tag: SwipeRefreshLayout,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView

    // The same views under the names the list's load-state observer gives them
    val noEventsImage: AppCompatImageView get() = footerView
    val noEventsText: AppCompatTextView get() = actionView
    val noEventsDescription: AppCompatTextView get() = contentView
    val swipeRefresh: SwipeRefreshLayout get() = tag
    val swipeRefreshLayout: SwipeRefreshLayout get() = tag
}
