/*
 * Reloads a PlaceDetailsFragment2 from its first page. The old adapter's items are cleared and
 * notified, the paging state is reset and a new adapter is built. Results are then requested once
 * the view model is ready.
 */
package app.sheet

import androidx.recyclerview.widget.RecyclerView
import app.pandemic.location.StatusClickAction as StatusUpdateAction
import app.placedetails.PlaceDetailsFragment2
import app.placedetails.PlaceResultHandler
import widget.state.Refreshable

// One action object serving several callbacks; each callback casts the target to the type it expects.
class SheetActionTask(private val target: Any, private val n: Int) : Refreshable {

    override fun refresh() {
        // The cast throws ClassCastException when target is not a PlaceDetailsFragment2.
        val f = target as PlaceDetailsFragment2
        val adapter = f.adapter
        if (null != adapter) {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        }
        f.page = 1
        f.isLastPage = false
        f.isLoading = false
        f.adapter = null
        f.binding?.let { (it.footerView as RecyclerView).invalidate() }
        f.setupAdapter()

        f.whenViewModelReady(PlaceResultHandler(f, StatusUpdateAction(f, n, 3), 1))
    }
}
