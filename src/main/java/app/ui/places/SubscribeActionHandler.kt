/*
 * Callable that forwards a place and its button to the adapter. Kind 0 goes to onSubscribe and any
 * other kind to onUnsubscribe, read at call time; it yields null if that handler is unset.
 */
package app.ui.places

import cloud.fenvatia.notifyme.customview.SubscribeButton
import app.place2.PlaceMeta

class SubscribeActionHandler(
    val adapter: PlaceAdapter,
    val kind: Int,
) : (PlaceMeta, SubscribeButton) -> Any? {
    override fun invoke(place: PlaceMeta, button: SubscribeButton): Any? =
        when (kind) {
            0 -> adapter.onSubscribe?.invoke(place, button)
            else -> adapter.onUnsubscribe?.invoke(place, button)
        }
}
