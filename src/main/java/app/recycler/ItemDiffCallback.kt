/*
 * Compares list entries in one of three modes chosen by callbackType. Mode 0 defers to
 * AdapterItem's own methods. Mode 1 uses equals on the entries for both identity and content. Any
 * other value compares PlaceMeta id, subscribe and category. Only mode 0 supplies its own change
 * payload.
 */
package app.recycler

import app.delegate.DiffCallback
import city.CityItem as EntryItem
import app.place2.PlaceMeta

class ItemDiffCallback(@JvmField val callbackType: Int) : DiffCallback() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (callbackType) {
            // Each mode casts both arguments, so a list holding another type throws
            // ClassCastException.
            0 -> (oldItem as AdapterItem).isSameItem(newItem as AdapterItem)

            1 -> ((oldItem as EntryItem) == (newItem as EntryItem))

            else -> (oldItem as PlaceMeta).id == (newItem as PlaceMeta).id &&
                    (oldItem as PlaceMeta).subscribe == (newItem as PlaceMeta).subscribe &&
                    (oldItem as PlaceMeta).category == (newItem as PlaceMeta).category
        }
    }

    /**
     * Outside mode 0 this repeats the identity check, so a pair judged the same item is never
     * reported as changed.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (callbackType) {
            0 -> (oldItem as AdapterItem).hasSameContent(newItem as AdapterItem)

            1 -> ((oldItem as EntryItem) == (newItem as EntryItem))

            else -> (oldItem as PlaceMeta).id == (newItem as PlaceMeta).id &&
                    (oldItem as PlaceMeta).subscribe == (newItem as PlaceMeta).subscribe &&
                    (oldItem as PlaceMeta).category == (newItem as PlaceMeta).category
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return when (callbackType) {
            // Other modes take the base class's payload.
            0 -> (oldItem as AdapterItem).getChangePayload(newItem as AdapterItem)

            else -> super.getChangePayload(oldItem, newItem)
        }
    }

}
