package feed.adapter

/** What a feed row hands on when one of its parts is clicked: the row's feed, id, voucher or calendar event. */
typealias AdapterItemCallback = (Any?) -> Unit

/** A feed row's toggle (like, bookmark): the new state and the row's notification id. */
typealias AdapterValueCallback = (Boolean, Int) -> Unit
