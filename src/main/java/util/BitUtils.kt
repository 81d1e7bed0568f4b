package util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.recycler.ItemViewHolder
import injection.Injector
import placeCacheProvider.BindingHolder

/** The app's helpers that R8 merged into one class: inject = the injection entry point of a fragment. */
object BitUtils {
    @JvmStatic
    fun inject(instance: Any) = Injector.inject(instance)

    /** A row of a list adapter: the data binding of the layout whose id is the row's view type. */
    @JvmStatic
    fun inflateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(DataBindingUtil.inflate<BindingHolder>(LayoutInflater.from(parent.context), viewType, parent, false))
}
