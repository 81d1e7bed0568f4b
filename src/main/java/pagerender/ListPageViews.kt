package pagerender

import adapter.PageAdapter
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import cloud.fenvatia.notifyme.features.error.FullpageAlertView

/** The views a paged list screen renders its state into: the list, the full-page alert over it and the list's adapter. */
class ListPageViews(
    val recyclerView: ShimmerRecyclerViewExt,
    val alertView: FullpageAlertView,
    val adapter: PageAdapter,
)
