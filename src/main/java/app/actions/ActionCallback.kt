package app.actions

/**
 * The home feed's per-message actions object that the message list hands each row (HomeContent → PagingItemsLambda →
 * UiUtils' ChatMessageItem; TaskCardContent's attachmentActions). No row calls a member of it: they only pass it on.
 */
typealias ActionCallback = Any
