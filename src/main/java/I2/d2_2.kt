// R8 name of androidx.paging.PagingDataAdapter, with the R8 names its subclasses override and call: m is
// onBindViewHolder, o onCreateViewHolder, r onViewAttachedToWindow, A getItem. The diff callback is the untyped S2.d_2.
package I2

import android.view.ViewGroup
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
abstract class d2_2<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: S2.d_2) :
    PagingDataAdapter<T, VH>(diffCallback as DiffUtil.ItemCallback<T>) {

    abstract fun m(holder: VH, position: Int)

    abstract fun o(parent: ViewGroup, viewType: Int): VH

    open fun r(holder: VH) {}

    fun A(position: Int): T? = getItem(position)

    /** addLoadStateListener as the app's adapters name it. */
    fun setLoadStateListener(listener: (CombinedLoadStates) -> Any?) = addLoadStateListener { listener(it) }

    override fun onBindViewHolder(holder: VH, position: Int) = m(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = o(parent, viewType)

    override fun onViewAttachedToWindow(holder: VH) = r(holder)
}
