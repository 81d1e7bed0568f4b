package category

import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import app.ui.binding.CheckRowBindingBase
import cloud.fenvatia.notifyme.R
import data.category.SavedEntry

/** One row of the category list: the category and what checking it sends ([onClick] gets the new check state). */
class CategoryItemViewState(val category: SavedEntry, val onClick: (OnCheckCategory) -> Unit) : AdapterItem {

    override val layoutResId: Int get() = R.layout.item_category

    // The category's name and check box; a tap on the row toggles it and sends the new state (as DispatchClickListener 26)
    override fun bindNotification(holder: ItemViewHolder) {
        val binding = holder.binding as CheckRowBindingBase
        binding.titleText.text = category.name
        binding.checkBox.isChecked = category.enabled
        binding.rootLayout.setOnClickListener {
            val checked = !binding.checkBox.isChecked
            binding.checkBox.isChecked = checked
            onClick(OnCheckCategory(category, checked))
        }
    }

    override fun isSameKind(other: Any) = other is CategoryItemViewState && other.category.id == category.id

    override fun isSameContent(other: Any) = other is CategoryItemViewState && other.category == category
}
