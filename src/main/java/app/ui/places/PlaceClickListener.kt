/*
 * Handles clicks on a place row, and the two public constructors differ only in argument order,
 * which fixes kind. Kind 0 builds the subscribe state, dispatches it for the explore page, then
 * calls the holder's onSubscribe. Any other kind calls only the holder's onUnsubscribe. Both pass
 * the row's subscribe button.
 */
package app.ui.places

import android.view.View
import app.functions.MultiLambda
import app.place2.PlaceMeta
import app.screen.ScreenKind
import app.screen.SubscribeStateMapper

// Kind 0 handles the subscribe button, kind 1 the whole item view.
class PlaceClickListener private constructor(
    val kind: Int,
    val place: PlaceMeta,
    val holder: PlaceViewHolder,
) : View.OnClickListener {

    constructor(holder: PlaceViewHolder, place: PlaceMeta) : this(1, place, holder)

    constructor(place: PlaceMeta, holder: PlaceViewHolder) : this(0, place, holder)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val state = SubscribeStateMapper.createState(place, null)
                SubscribeStateMapper.dispatchClick(state, ScreenKind.EXPLORE_PAGE) { a, p -> MultiLambda(this, 8).invoke(a, p) }
                holder.onSubscribe?.invoke(place, holder.subscribeButton)
            }
            else -> holder.onUnsubscribe?.invoke(place, holder.subscribeButton)
        }
    }
}
