/*
 * Shows one bookmarked place as an adapter row and routes each click back to the callbacks held in
 * its view state. The place's name, logo and phone fields, its bookmark flag and its share action
 * are all read from `viewState.place`. The binding only happens when the holder's binding is a
 * `CircleBindingBase`. `isItemSame` and `isContentSame` check the same five place fields, so a
 * change in any one of them makes the differ treat the row as a different item rather than updated
 * content.
 */
package app.places

import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import app.delegate.AdapterPayload
import app.home.feed.PlaceBookmarkViewState
import app.ui.binding.CircleBindingBase
import android.os.Bundle
import feed.click.DispatchClickListener
import util.bundleOf
import util.loadCircleImage
import util.prepareHolder

data class PlaceBookmarkDisplayItem(
    val viewState: PlaceBookmarkViewState
) : AdapterItem {
    override val layoutResId: Int
        get() = 2131558551

    override fun prepare(holder: ItemViewHolder) {
        prepareHolder(holder)
    }

    override fun onAttached(holder: ItemViewHolder) {}
    override fun bindPlace(holder: ItemViewHolder) {
        (holder.binding as? CircleBindingBase)?.run {
            val place = viewState.place
            titleView.text = place.name
            titleView.setOnClickListener { viewState.onClickCategory(place) }
            subtitleView.text = place.logo
            logoView.loadCircleImage(place.phone, 2131100890)
            logoView.setOnClickListener {
                viewState.onClickCategory(place)
            }

            val updateBookmark = viewState.onBookmark
            // The background is chosen from `isBookmark`. Because that flag is also part of
            // `isItemSame`, toggling it makes the differ treat the row as a different item, and
            // the row is bound again.
            bookmarkButton.setBackgroundResource(if (place.isBookmark) 2131231299
            else 2131231297)
            // The `onBookmark` callback and the place are captured into the listener at bind time,
            // so a later `viewState` is only seen after the row is bound again.
            bookmarkLayout.setOnClickListener(DispatchClickListener(1, updateBookmark, place))
            shareView.setOnClickListener {
                viewState.onSharePlace(
                    place
                )
            }
        }
    }

    override fun bindPayload(payload: AdapterPayload, holder: ItemViewHolder) {}

    override fun getChangePayload(newItem: Any?): Bundle? {
        return bundleOf(newItem)
    }

    override fun onRecycled(holder: ItemViewHolder) {}
    /**
     * An item is the same only when `id`, `name`, `logo`, `status` and `isBookmark` all match. For
     * example, the same `id` with `isBookmark` flipped from false to true returns false.
     */
    override fun isItemSame(other: Any): Boolean {
        if (other is PlaceBookmarkDisplayItem) {
            val otherPlace = other.viewState.place
            val place = viewState.place
            if (otherPlace.id == place.id && otherPlace.name == place.name && otherPlace.logo == place.logo &&
                otherPlace.status == place.status && otherPlace.isBookmark == place.isBookmark
            ) {
                return true
            }
        }
        return false
    }

    /**
     * This method applies exactly the same checks as `isItemSame`, so any pair it reaches after
     * passing `isItemSame` also passes here.
     */
    override fun isContentSame(other: Any): Boolean {
        if (other is PlaceBookmarkDisplayItem) {
            val otherPlace = other.viewState.place
            val place = viewState.place
            if (otherPlace.id == place.id && otherPlace.name == place.name && otherPlace.logo == place.logo &&
                otherPlace.status == place.status && otherPlace.isBookmark == place.isBookmark
            ) {
                return true
            }
        }
        return false
    }
}
