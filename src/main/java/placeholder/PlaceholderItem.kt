package placeholder

import app.recycler.AdapterItem
import cloud.fenvatia.notifyme.R

/** The timeline's loading row: a shimmering notification outline. */
class PlaceholderItem : AdapterItem {
    override fun getLayoutRes() = R.layout.shimmer_notification

    override fun isItemSameAs(other: Any) = other is PlaceholderItem
}
