/*
 * Writes a checkbox change into its PriorityModel, then passes that model to the adapter's
 * listener, which must be a (PriorityModel) -> Unit, as in priority mode.
 */
package priorityfilter

import android.widget.CompoundButton
import app.feed.query.PriorityModel

class PriorityCheckListener(
    val item: PriorityModel,
    val adapter: PriorityFilterAdapter
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        item.isSelected = isChecked
        (adapter.listener as (PriorityModel) -> Unit).invoke(item)
    }
}
