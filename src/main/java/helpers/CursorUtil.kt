// The default holder events of a recycler.RecyclerItem (R8 outlined them here): a row whose view is attached to the
// window is resumed, a detached one goes back to created.
package helpers

import androidx.lifecycle.Lifecycle
import app.recycler.ItemViewHolder
import recycler.RecyclerItem

object CursorUtil {
    @JvmStatic
    fun onAttached(item: RecyclerItem<*>, holder: ItemViewHolder) {
        item.getLifecycleRegistry().currentState = Lifecycle.State.RESUMED
    }

    @JvmStatic
    fun onDetached(item: RecyclerItem<*>, holder: ItemViewHolder) {
        item.getLifecycleRegistry().currentState = Lifecycle.State.CREATED
    }
}
