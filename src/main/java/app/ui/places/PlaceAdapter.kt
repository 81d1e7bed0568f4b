/*
 * Binds a list of PlaceMeta items to place rows, with DIFF_CALLBACK used for diffing.
 * onCreateViewHolder inflates a row and builds a PlaceViewHolder. It then gives the holder two
 * SubscribeActionHandler objects that forward to this adapter's onSubscribe and onUnsubscribe
 * fields. onBindViewHolder fills the texts, distance, images and subscribe button, and attaches
 * new click listeners. A click goes from PlaceClickListener to the holder's handler, then to
 * whichever adapter handler is set at that moment, so the public handlers can be assigned after
 * rows exist.
 */
package app.ui.places

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.bootstrap.GlideRequestManager
import app.bootstrap.applyIconStyle
import app.bootstrap.applyLogoStyle
import app.delegate.BaseViewHolder
import app.explore.handlers.ExploreActionHandler
import app.compose.modifier.ImageSize
import app.place2.PlaceMeta
import app.recycler.ItemDiffCallback
import app.screen.ScreenKind
import app.screen.SubscribeStateMapper
import app.ui.search.UiUtils
import alerts.DbUtil
import cloud.fenvatia.notifyme.utils.BitUtils
import barcode.AbstractBarcodeWriter
import stringsProvider.DiffListAdapter

class PlaceAdapter(
    val imageLoader: GlideRequestManager,
) : DiffListAdapter<PlaceMeta, BaseViewHolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<PlaceMeta>) {

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(2)
    }

    /**
     * These are read on each click rather than captured, so a null value here only drops the final
     * forwarding step.
     */
    var onSubscribe: ExploreActionHandler? = null
    var onUnsubscribe: ExploreActionHandler? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // onCreateViewHolder is the only source of holders and always builds a PlaceViewHolder, so
        // this cast holds.
        val viewHolder = holder as PlaceViewHolder
        val place = getItem(position)
        place?.let { item ->
            viewHolder.placeName.text = item.name
            viewHolder.placeDescription.text = item.category
            viewHolder.categoryName.text = item.logo
            val distance = item.distance
            val context = viewHolder.itemView.context
            if (distance != null) {
                // formatDistance returns the text "hide_distance" as a marker for hiding the view;
                // any other result is shown as the distance.
                val isHidden = AbstractBarcodeWriter.formatDistance(distance.toDouble(), context) == "hide_distance"
                if (isHidden) {
                    UiUtils.hide(viewHolder.distance)
                } else {
                    UiUtils.show(viewHolder.distance)
                    viewHolder.distance.text = AbstractBarcodeWriter.formatDistance(distance.toDouble(), context)
                }
            }
            val categoryLogo: String? = item.address?.let { BitUtils.toImageUrl(it, ImageSize.Icon, context) }
            val placeLogo: String? = item.phone?.let { BitUtils.toImageUrl(it, ImageSize.Logo, context) }
            val imageLoader = viewHolder.imageLoader
            imageLoader.load(categoryLogo).applyIconStyle().into(viewHolder.categoryLogo)
            imageLoader.load(placeLogo).applyLogoStyle().into(viewHolder.placeLogo)
            val subscribeState = SubscribeStateMapper.createState(item, null)
            SubscribeStateMapper.bindButton(
                viewHolder.subscribeButton,
                subscribeState,
                ScreenKind.EXPLORE_PAGE,
                item.isPromoted,
                item.isVerified, false,
            )
            // Listeners are rebuilt on each bind so they hold the current item. The argument order
            // picks the kind: item first gives the button kind 0, and holder first gives the row
            // kind 1.
            viewHolder.subscribeButton.setOnClickListener(PlaceClickListener(item, viewHolder))
            viewHolder.itemView.setOnClickListener(PlaceClickListener(viewHolder, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(2131558525, parent, false)
        return PlaceViewHolder(view, imageLoader).also { bindHandlers(it) }
    }

    fun bindHandlers(holder: BaseViewHolder) {
        val viewHolder = holder as PlaceViewHolder
        viewHolder.onSubscribe = SubscribeActionHandler(this, 0)
        viewHolder.onUnsubscribe = SubscribeActionHandler(this, 1)
    }
}
