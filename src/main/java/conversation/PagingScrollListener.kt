package conversation

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.recycler.AdapterItem
import cloud.fenvatia.notifyme.chat.roomList.ConversationFragment

/**
 * Keeps the conversation list at its top when a new page of rows comes while the user looks at the top (the newest
 * conversations come first), as long as [fragment] shows its list.
 */
class PagingScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: ConversationFragment,
) : AsyncPagedListDiffer.PagedListListener<AdapterItem> {
    override fun onCurrentListChanged(previousList: PagedList<AdapterItem>?, currentList: PagedList<AdapterItem>?) {
        if (fragment.binding != null && layoutManager.findFirstVisibleItemPosition() == 0) layoutManager.scrollToPosition(0)
    }
}
