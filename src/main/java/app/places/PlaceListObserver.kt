/*
 * One callable that plays three observer roles, chosen by `index`. Index 0 renders a
 * `PlaceBookmarksViewState` into the fragment's list. Index 1 shows a snackbar for a
 * bookmark-removal result. Any other index subscribes a new index-1 instance to the view model's
 * `bookmarkRemoved`. Each branch casts `value` to the type its role expects, so pairing an index
 * with the wrong value throws `ClassCastException`.
 */
package app.places

import app.common.ObserverFunctionAdapter
import app.common.SnackViewModel
import app.home.feed.PlaceBookmarksViewModel
import app.home.feed.PlaceBookmarksViewState
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.jvm.internal.Lambda
import pageload.PageRenderer
import barcode.AbstractBarcodeWriter.Companion.showSnackbarForFragment as showSnackbar

class PlaceListObserver(
    val fragment: PlaceListFragment,
    val index: Int,
) : Function1<Any?, Any>, Lambda<Any>(1) {
    override fun invoke(value: Any?): Any {
        when (index) {
            0 -> {
                val it = value as PlaceBookmarksViewState
                fragment.binding?.run {
                    (this.contentView as SwipeRefreshLayout).isRefreshing = false
                    PageRenderer.render(
                        it.pageViewState,
                        (this.footerView as ShimmerRecyclerViewExt),
                        (this.headerView as FullpageAlertView),
                        fragment.pageAdapter
                    )
                }
            }

            1 -> {
                val it: Boolean = (value as Boolean)
                // True shows a snackbar with one string, an empty second text and the flag false.
                // False uses two strings and sets the flag to true.
                if (it) fragment.showSnackbar(SnackViewModel(fragment.getString(2132018616), "", false))
                else fragment.showSnackbar(
                    SnackViewModel(
                        fragment.getString(2132017520),
                        fragment.getString(2132017519), true
                    )
                )
            }

            else -> {
                val it = value as PlaceBookmarksViewModel
                it.bookmarkRemoved.observe(
                    fragment.viewLifecycleOwner,
                    ObserverFunctionAdapter(PlaceListObserver(fragment, 1))
                )
            }
        }
        // `Unit` is returned to satisfy the `Function1<Any?, Any>` signature; callers ignore the
        // value.
        return Unit
    }
}
