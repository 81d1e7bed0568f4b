/*
 * A no-argument callback that passes the item's id to onSelected when selected is true and to
 * onUnselected otherwise, so exactly one callback runs per call.
 */
package app.badge

import kotlin.jvm.internal.Lambda

import model.FilterItem

class ItemToggleAction(
    val selected: Boolean,
    val onUnselected: Function1<Int, Unit>,
    val item: FilterItem,
    val onSelected: Function1<Int, Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val currentItem = this.item
        val isSelected = this.selected
        val itemId = currentItem.id

        if (!isSelected) {
            onUnselected.invoke(itemId)
        } else {
            onSelected.invoke(itemId)
        }
    }
}
