package app.feed5

import app.delegate.AdapterPayload
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder

/**
 * A beacon notification row of the feed (text, video, PDF): an [AdapterItem] over its [ShareViewState].
 * The rows name the state ([shareViewState] or [viewState]) and their bind slots differently; each falls through to the next.
 */
interface ShareFeedItem : AdapterItem {
    val shareViewState: ShareViewState get() = viewState
    val viewState: ShareViewState get() = shareViewState

    override fun bindNotification(holder: ItemViewHolder) = bindViews(holder)
    fun bindViews(holder: ItemViewHolder) = bindViewHolder(holder)
    fun bindViewHolder(holder: ItemViewHolder) {}

    override fun onBindPayloads(payload: AdapterPayload, holder: ItemViewHolder) = bindWithPayloads(payload, holder)
    fun bindWithPayloads(payload: AdapterPayload?, holder: ItemViewHolder) {}
}
