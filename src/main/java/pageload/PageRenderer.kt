package pageload

import app.paging.ListPageViewState
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import stringsProvider.ListAdapterBase

/** Renders a paged list's state into its shimmer list, full-page alert and adapter (pagestate.renderPageState). */
object PageRenderer {
    @JvmStatic
    fun render(state: ListPageViewState, list: ShimmerRecyclerViewExt, alert: FullpageAlertView, adapter: ListAdapterBase<*, *>) =
        pagestate.renderPageState(state, list, alert, adapter)
}
