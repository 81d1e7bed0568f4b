package recyclerkit

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Sets a paged list's adapter, in a vertical list layout. */
fun setPageAdapter(list: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    list.layoutManager = LinearLayoutManager(list.context)
    list.adapter = adapter
}
