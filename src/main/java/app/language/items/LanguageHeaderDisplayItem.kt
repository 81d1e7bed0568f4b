/*
 * Presents a plain text header row in a recycler list, holding only a title and an index. Binding
 * writes the title into the row's text view. Entry identity depends on the index, and equality and
 * hashing cover both fields. Content comparison and change payloads are passed to DbUtil.
 */
package app.language.items

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.ui.binding.TextRowBindingBase
import app.delegate.AdapterPayload
import helpers.CursorUtil
import app.recycler.ItemViewHolder
import recycler.RecyclerItem
import alerts.DbUtil

/**
 * A [RecyclerItem] to show a single item to the user
 * */
class LanguageHeaderDisplayItem(
    private val itemTitle : String,
    private val index : Int) : RecyclerItem<TextRowBindingBase> {

    override fun getLayoutRes(): Int = R.layout.text_row
    /**
     * Owned by this item, which is the lifecycle returned by both the lifecycle property and
     * getLifecycleRegistry.
     */
    private  val  lifecycleRegistry = LifecycleRegistry(this)

    override fun onHolderAttached(holder: ItemViewHolder) {
        CursorUtil.onAttached(this, holder)
    }

    override fun onHolderDetached(holder: ItemViewHolder) {
        CursorUtil.onDetached(this, holder)
    }

    override fun onHolderDisposed(holder: ItemViewHolder) {
        // no op
    }

    override fun onHolderRecycled(holder: ItemViewHolder) {
        // no op
    }

    override fun onBindingCreated(binding: TextRowBindingBase) {
        // no op
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun getLifecycleRegistry(): LifecycleRegistry =
        lifecycleRegistry

    override fun onHolderBound(payload: AdapterPayload?, holder: ItemViewHolder) {
        // no op
    }

    override fun bindView(binding: TextRowBindingBase) {
        // An empty title leaves the text view untouched, so it keeps whatever text it already
        // showed.
        if (itemTitle.isNotEmpty()) binding.textView.text = itemTitle
    }

    override fun equals(other: Any?): Boolean {
        if (this ===  other) return true
        if (other !is LanguageHeaderDisplayItem)  return false
        if (itemTitle != other.itemTitle) return false
        if (index != other.index) return false
        return true
    }

    /**
     * For example, a title hashing to 10 with index 2 gives 31*10+2 = 312.
     */
    override fun hashCode(): Int =
        31 * itemTitle.hashCode() + index.hashCode()

    override fun isSameItem(other: Any): Boolean {
        // Only another header with an equal index counts as the same entry; a LanguageDisplayItem
        // with that index does not.
        return if (other is LanguageHeaderDisplayItem) other.index ==  this.index else false
    }

    override fun getChangePayload(other: Any?): Bundle? {
        return DbUtil.changePayload(other)
    }

    override fun areContentsTheSame(other: Any): Boolean = DbUtil.areContentsTheSame(this, other)
    override fun toString(): String {
        return "LanguageHeaderDisplayItem(" +
                "itemTitle=$itemTitle, " +
                "index=$index" +
                ")"
    }


}
