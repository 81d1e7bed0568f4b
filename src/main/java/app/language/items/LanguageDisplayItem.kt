/*
 * Presents one selectable language row in a recycler list by writing its title, subtitle and
 * status into a radio-row binding. Taps on the row and on its radio button go through
 * LanguageItemClickListener, which runs the stored action. For list diffing, identity rests on the
 * index alone, while equality and hashing cover every constructor value. Change payloads and
 * content comparison are passed to DbUtil.
 */
package app.language.items

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.ui.binding.RadioRowBindingBase
import app.delegate.AdapterPayload
import helpers.CursorUtil
import app.recycler.ItemViewHolder
import recycler.RecyclerItem
import alerts.DbUtil

/**
 * A [RecyclerItem] to show a single item to the user
 * */
class LanguageDisplayItem(
    private val itemTitle : String,
    private val itemSubtitle: String,
    private val itemStatus: Status,
    val itemEvent: (() -> Unit)? = null,
    private val index : Int) : RecyclerItem<RadioRowBindingBase> {

    override fun getLayoutRes(): Int = R.layout.radio_row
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

    override fun onBindingCreated(binding: RadioRowBindingBase) {
        // no op
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun getLifecycleRegistry(): LifecycleRegistry =
        lifecycleRegistry

    override fun onHolderBound(payload: AdapterPayload?, holder: ItemViewHolder) {
        // no op
    }

    override fun bindView(binding: RadioRowBindingBase) {
        binding.titleText.text = itemTitle
        binding.subtitleText.text = itemSubtitle
        // Active checks the radio button and Inactive clears it; any other status leaves the
        // button as the reused view last had it.
        when (itemStatus){
            Status.Active -> {
                binding.radioButton.isChecked = true
            }
            Status.Inactive -> {
                binding.radioButton.isChecked = false
            }
            else -> {
            }
        }
        // New listeners are set on every bind, so a reused view calls back into the item bound
        // now, not an earlier one.
        binding.rootLayout.setOnClickListener(LanguageItemClickListener(this, LanguageItemClickListener.TYPE_CLICK))
        binding.radioButton.setOnClickListener(LanguageItemClickListener(this, LanguageItemClickListener.TYPE_RADIO))
    }

    override fun equals(other: Any?): Boolean {
        if (this ===  other) return true
        if (other !is LanguageDisplayItem)  return false
        if (itemTitle != other.itemTitle) return false
        if (itemSubtitle != other.itemSubtitle) return false
        if (itemStatus != other.itemStatus) return false
        // Function values are compared with their own equals, so two items built with different
        // lambda instances are unequal even when all the text matches.
        if (itemEvent != other.itemEvent) return false
        if (index != other.index) return false
        return true
    }

    /**
     * Folds the five fields with the factor 31; for example, hashes 1, 2 and 3, a null event and
     * index 4 give ((31*1+2)*31+3)*31*31+4 = 985990.
     */
    override fun hashCode(): Int =
            31 * (
                  31 * (
                        31 * (
                              31 * itemTitle.hashCode() + itemSubtitle.hashCode()
                        ) + itemStatus.hashCode()
                  ) + (itemEvent?.hashCode() ?: 0)
            ) + index.hashCode()

    /**
     * Rows with the same index count as the same entry whatever their text or status, so a status
     * change appears as an update to that row.
     */
    override fun isSameItem(other: Any): Boolean {
        return if (other is LanguageDisplayItem) other.index ==  this.index else false
    }

    override fun getChangePayload(other: Any?): Bundle? {
        return DbUtil.changePayload(other)
    }

    override fun areContentsTheSame(other: Any): Boolean = DbUtil.areContentsTheSame(this, other)

    override fun toString(): String {
        return "LanguageDisplayItem(" +
                "itemTitle=$itemTitle, " +
                "itemSubtitle=$itemSubtitle, " +
                "itemStatus=$itemStatus, " +
                "itemEvent=$itemEvent, " +
                "index=$index" +
                ")"
    }


}
