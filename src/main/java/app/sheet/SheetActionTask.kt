package app.sheet

import accessibility.ViewCommand
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pandemic.location.StatusUpdateAction
import app.placedetails.PlaceDetailsFragment2
import app.placedetails.PlaceResultHandler
import com.google.android.material.sidesheet.SideSheetBehavior
import io.sentry.instrumentation.file.a_2
import io.sentry.instrumentation.file.e_2
import widget.state.Refreshable

// One action object serving several callbacks; each callback casts the target to the type it expects.
class SheetActionTask(private val target: Any, private val n: Int) : ViewCommand, Refreshable,
    a_2<Any> {

    override fun perform(view: View) : Boolean {
        (target as SideSheetBehavior<*>).w(n)
        return true
    }

    override fun call(): Any {
        // writes straight to the wrapped stream
        (target as e_2).a.write(n)
        return 1
    }

    override fun refresh() {
        val f = target as PlaceDetailsFragment2
        val adapter = f.adapter
        if (null != adapter) {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        }
        f.page = 1
        f.hasMore = false
        f.isRefreshing = false
        f.adapter = null
        f.binding?.let { (it.footerView as RecyclerView).invalidate() }
        f.setupAdapter()

        f.whenViewModelReady(PlaceResultHandler(f, StatusUpdateAction(f, n, 3), 1))
    }
}
