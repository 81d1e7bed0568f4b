package app.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// The app's common view holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, which the
// adapters' and items' holders (Kotlin and Java) extend with the item's root view.
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rootView: View get() = itemView

    /** R8 name of getBindingAdapterPosition, as the merged click listeners call it. */
    fun h(): Int = bindingAdapterPosition
}
