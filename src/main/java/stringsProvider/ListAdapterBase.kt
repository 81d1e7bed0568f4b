package stringsProvider

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.sentry.e1_2
import java.util.concurrent.Executor

// Stands for androidx.recyclerview.widget.ListAdapter (R8-named): an adapter over the list that its AsyncListDiffer
// ([differ]) holds. Built from the differ config that io.sentry.e1_2 holds (b: the background diff executor, c: the
// item callback), or from an item callback alone; the Int is the R8 constructor's kind. submitItems = submitList.
@Suppress("UNCHECKED_CAST")
abstract class ListAdapterBase<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH> {
    @JvmField
    val differ: AsyncListDiffer<T>

    constructor(kind: Int, config: e1_2) : super() {
        val builder = AsyncDifferConfig.Builder(config.c as DiffUtil.ItemCallback<T>)
        (config.b as Executor?)?.let { builder.setBackgroundThreadExecutor(it) }
        differ = AsyncListDiffer(AdapterListUpdateCallback(this), builder.build())
    }

    constructor(callback: DiffUtil.ItemCallback<*>, kind: Int) : super() {
        differ = AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(callback as DiffUtil.ItemCallback<T>).build())
    }

    open fun submitItems(newItems: List<T>?) = differ.submitList(newItems)

    /** ListAdapter.submitList under its real name, as the screens call it; goes through [submitItems]. */
    fun submitList(newItems: List<T>?) = submitItems(newItems)

    fun getItem(position: Int): T = differ.currentList[position]

    val currentList: List<T> get() = differ.currentList

    override fun getItemCount(): Int = differ.currentList.size
}
