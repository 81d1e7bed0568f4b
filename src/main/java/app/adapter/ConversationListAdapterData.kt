package app.adapter

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import app.recycler.AdapterItem

/** The rows of the conversation list's adapter (conversation.ConversationAdapter.data): its paged list differ. */
typealias ConversationListAdapterData = AsyncPagedListDiffer<AdapterItem>

/** The paged list shown, or null before the first. */
fun ConversationListAdapterData.items(): PagedList<AdapterItem>? = currentList

fun ConversationListAdapterData.currentItems(): PagedList<AdapterItem>? = items()
