package util

import android.os.Bundle
import android.widget.ImageView
import app.recycler.ItemViewHolder
import ui.ImageLoader

// R8-merged statics of the adapter rows (PlaceBookmarkDisplayItem): a detached row has nothing to undo, a changed row
// is rebound in place (an empty change payload, so no cross-fade), and a round logo loads with its placeholder.
fun prepareHolder(holder: ItemViewHolder) = Unit

fun bundleOf(newItem: Any?): Bundle = Bundle()

fun ImageView.loadCircleImage(url: String?, placeholder: Int) = ImageLoader.loadImage(this, url, placeholder, null)
