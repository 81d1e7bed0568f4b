package cloud.fenvatia.notifyme.features.main.beacon.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.ListErrorBinding
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt

// The list page binding's views under the names the beacon notifications list reads them by.

/** The shimmering list of the beacon notifications. */
val ListErrorBinding.listErrorShimmer: ShimmerRecyclerViewExt get() = recyclerView

/** The pull-to-refresh around the list. */
val ListErrorBinding.swipeRefresh: SwipeRefreshLayout get() = refreshLayout
