/*
 * Scrolls a list back to its top when called with a position, and type picks one of two setups.
 * Type 0 expects an s_2 target and a RecyclerView as extra. Any other type expects a PageRenderer
 * target and a LinearLayoutManager as extra. Neither branch reads count.
 */
package app.pagination

import S2.d0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loading.LoadingItem
import app.recycler.ItemAdapter
import app.render.PageRenderer
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import com.google.android.material.datepicker.s_2

class PageScrollListener(
    private val type : Int,
    private val target: Any,
    private val extra: Any
) : d0_2(){
    override fun d(position: Int, count: Int) {
        when (type){
            0->{
                val scrollEventAdapter = target as s_2
                // Only position 0 triggers the scroll. If the RecyclerView has no layout manager,
                // the safe call skips the scroll without failing.
                if (position == 0) {
                    // scroll back to the first item
                    scrollEventAdapter.a = 0
                    (extra as RecyclerView).layoutManager?.startSmoothScroll(scrollEventAdapter)
                }
            }

            else->{
                val renderer = target as PageRenderer
                // getOrNull turns an out-of-range position into null instead of throwing. Null is
                // not a LoadingItem, so the jump to the top can still happen.
                val items = (renderer.pageAdapter as ItemAdapter).currentList.getOrNull(position)
                val layoutManager = extra as LinearLayoutManager

                // For example, first visible row 1 with a content item scrolls to 0, while first
                // visible row 2 does not. An empty layout reports -1, which is also below 2.
                if (layoutManager.findFirstVisibleItemPosition() < 2 && items !is LoadingItem) {
                    val container = renderer.listView as ShimmerRecyclerViewExt
                    container.scrollToPosition(0)
                }
            }

        }
    }

}
