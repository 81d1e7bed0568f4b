package loading

import app.recycler.AdapterItem
import cloud.fenvatia.notifyme.R

/** The row at a list's end while its next page loads: a spinner (layout item_loading). All loading rows are the same. */
class LoadingItem : AdapterItem {
    override val layoutResId: Int get() = R.layout.item_loading
    override fun equals(other: Any?): Boolean = other is LoadingItem
    override fun hashCode(): Int = LoadingItem::class.hashCode()
}
