package stringsProvider

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import app.delegate.BaseViewHolder
import priorityfilter.PriorityFilterAdapter

/** The app's paged list adapter (voucher lists): androidx PagingDataAdapter over untyped items and the app's view holders. */
abstract class BaseListAdapter(diffCallback: DiffUtil.ItemCallback<Any>) : PagingDataAdapter<Any, BaseViewHolder>(diffCallback) {

    // The list followed by [footer], which shows the append load state (as withLoadStateFooter does)
    fun concatWith(footer: PriorityFilterAdapter): ConcatAdapter {
        addLoadStateListener { footer.setLoadState(it.append) }
        return ConcatAdapter(this, footer)
    }
}
