// R8 name of androidx.recyclerview.widget.DiffUtil.ItemCallback, over untyped items: d is areItemsTheSame,
// b areContentsTheSame.
package S2

import androidx.recyclerview.widget.DiffUtil

abstract class d_2 : DiffUtil.ItemCallback<Any>() {
    abstract fun b(oldItem: Any, newItem: Any): Boolean

    abstract fun d(oldItem: Any, newItem: Any): Boolean

    override fun areItemsTheSame(oldItem: Any, newItem: Any) = d(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = b(oldItem, newItem)
}
