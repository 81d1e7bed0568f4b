package corebinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import placeCacheProvider.BindingHolder

/** The data binding of layout horizontal_listview: a horizontal list ([recyclerView]); it binds no variables. */
class HorizontalBinding(bindingComponent: Any?, root: View, @JvmField val recyclerView: RecyclerView) :
    BindingHolder(bindingComponent, root, 0) {
    @JvmField var dirtyFlags = 0L

    override fun clearDirtyFlags() = synchronized(this) { dirtyFlags = 0L }
    override fun hasPendingBindings() = synchronized(this) { dirtyFlags != 0L }

    // BeaconSectionDisplayItem's name of the list
    val rvHorizontal get() = recyclerView
}
