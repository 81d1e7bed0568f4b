package pagestate

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.paging.ListPageViewState
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import stringsProvider.ListAdapterBase
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Shows a paged list's [state]: the shimmer while the first page loads, the full-page alert (error or empty) instead of
 * the list, else the items of all loaded pages in page order; scrolling near the end asks for the next page.
 */
@Suppress("UNCHECKED_CAST")
fun renderPageState(state: ListPageViewState, list: ShimmerRecyclerViewExt, alert: FullpageAlertView, adapter: ListAdapterBase<*, *>) {
    if (state.loading && state.items.isEmpty()) list.showShimmer() else list.hideShimmer()
    alert.update(state.fullPageAlert)
    list.visibility = if (state.fullPageAlert != null) View.GONE else View.VISIBLE
    (adapter as ListAdapterBase<Any?, *>).submitItems(state.items.toSortedMap().values.flatten())
    pageListeners.remove(list)?.get()?.let { list.removeOnScrollListener(it) }
    val next = state.nextPage
    if (next != null && !state.lastPageLoaded) {
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                if (last >= adapter.itemCount - 2) {
                    recyclerView.removeOnScrollListener(this)
                    pageListeners.remove(recyclerView)
                    state.loadNextPageCallback(next)
                }
            }
        }
        pageListeners[list] = WeakReference(listener)
        list.addOnScrollListener(listener)
    }
}

// The next-page listener of each list that renderPageState shows
private val pageListeners = WeakHashMap<RecyclerView, WeakReference<RecyclerView.OnScrollListener>>()
