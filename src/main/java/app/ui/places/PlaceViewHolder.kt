/*
 * Holds one place row's views, each looked up by resource id once when the holder is built, plus
 * the image loader passed in by the adapter. The two handler fields start null and are filled by
 * PlaceAdapter.bindHandlers right after construction. PlaceClickListener reads them on each click
 * and skips the call while one is null.
 */
package app.ui.places

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.bootstrap.GlideRequestManager
import app.delegate.BaseViewHolder
import cloud.fenvatia.notifyme.customview.SubscribeButton

class PlaceViewHolder(
    view: View,
    val imageLoader: GlideRequestManager,
) : BaseViewHolder(view) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val placeName: AppCompatTextView = view.findViewById(2131362905)
    val placeDescription: AppCompatTextView = view.findViewById(2131362898)
    val placeLogo: AppCompatImageView = view.findViewById(2131362904)
    val categoryLogo: AppCompatImageView = view.findViewById(2131362130)
    val categoryName: AppCompatTextView = view.findViewById(2131362131)
    val subscribeButton: SubscribeButton = view.findViewById(2131363177)
    val distance: AppCompatTextView = view.findViewById(2131362312)
    var onSubscribe: SubscribeActionHandler? = null
    var onUnsubscribe: SubscribeActionHandler? = null
}
