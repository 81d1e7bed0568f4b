// R8 name of androidx.recyclerview.widget.RecyclerView.AdapterDataObserver: d is onItemRangeInserted.
package S2

import androidx.recyclerview.widget.RecyclerView

abstract class d0_2 : RecyclerView.AdapterDataObserver() {
    open fun d(position: Int, count: Int) {}

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = d(positionStart, itemCount)
}
