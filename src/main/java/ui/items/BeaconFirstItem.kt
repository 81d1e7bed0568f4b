/*
 * A list card that uses the card_image layout. When bound, it shows its image and opens the beacon
 * list through action on tap. Equality and hashCode depend only on resourceProvider and action.
 * The attach, payload and recycle hooks do nothing.
 */
package ui.items

import android.view.View

import app.delegate.AdapterPayload

import app.feed.click.LocalizedStrings

import app.recycler.AdapterItem

import app.recycler.ItemViewHolder

import app.ui.binding.CardImageBinding

import cloud.fenvatia.notifyme.R

import timeline.OpenBeaconsAction

class BeaconFirstItem(
    private val resourceProvider: LocalizedStrings,
    private val action: OpenBeaconsAction
) : AdapterItem {

    override fun isItemSameAs(other: Any): Boolean {
        // Returns true for any argument, including items of other classes.
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeaconFirstItem) return false

        if (resourceProvider != other.resourceProvider) return false
        if (action != other.action) return false

        return true
    }

    // The trailing 1 stands for the always-true showRecBadge flag
    override fun hashCode(): Int =
        31 * (31 * resourceProvider.hashCode() + action.hashCode()) + 1

    override fun bindView(holder: ItemViewHolder) = holder.binding.let {
        // Only a CardImageBinding is bound. Any other binding gets no click listener and no
        // visibility change.
        when (it) {
            is CardImageBinding -> {
                it.view.setOnClickListener {
                    action.openBeaconList()
                }
                // image is nullable, so a card layout without it skips this step and still gets
                // the listener.
                it.image?.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun toString(): String =
        "BeaconFirstItem(resourceProvider=${resourceProvider}, action=${action}, showRecBadge=true)"

    override fun getLayoutRes() = R.layout.card_image

    override fun onAttached(holder: ItemViewHolder) {
    }

    override fun bindPayloads(payload: AdapterPayload?, holder: ItemViewHolder) {
    }

    override fun onRecycled(holder: ItemViewHolder) {
    }
}
