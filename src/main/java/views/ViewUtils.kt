package views

import androidx.recyclerview.widget.RecyclerView
import app.ui.search.UiUtils

/** The lists' set-up under the name the notification-language screen calls: a vertical list with [adapter]. */
object ViewUtils {
    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView, adapter: Any?) =
        UiUtils.setupLinearAdapter(recyclerView, recyclerView.context, adapter)
}
