/*
 * Keeps a row's view holder and implements its single callback as a no-op.
 */
package feed.ui

import Vd.e_2
import Wd.b_2
import app.recycler.ItemViewHolder

class YouTubePlayerListener(private val holder: ItemViewHolder) : b_2 {

    override fun a(youTubePlayer: e_2) {
    }
}
