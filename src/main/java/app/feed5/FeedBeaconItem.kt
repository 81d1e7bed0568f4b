/*
 * Recycler item that binds a beacon feed's viewState into a TtsBaseBinding. For diffing, identity
 * is the item id and content equality is the item id plus the feed, while equals and hashCode use
 * the whole viewState. bindViewHolder lays out the image, preview marker, texts, translation line,
 * action icons, audio view and voucher, handing shared parts to AbstractBarcodeWriter. Recycling
 * releases the holder through DbUtil.
 */
package app.feed5

import android.os.Bundle
import alerts.DbUtil
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ImageHelper
import app.constraint.helper.ConstraintLayoutParams
import app.delegate.AdapterPayload
import app.feed.click.resources
import feed.ui.rootLayout
import barcode.AbstractBarcodeWriter
import app.recycler.ItemViewHolder
import app.ui.actions3.ActionClickListener
import app.ui.binding.TtsBaseBinding
import app.ui.search.UiUtils
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.CharUtils

class FeedBeaconItem(
    override val viewState: ShareViewState,
) : ShareFeedItem {

    override val layoutResId: Int
        get() = 2131558690

    override fun onViewRecycled(holder: ItemViewHolder) {
        DbUtil.releaseHolder(holder,)
    }

    override fun onViewAttached(holder: ItemViewHolder) {
    }

    /**
     * Equality covers the whole viewState, which keeps it consistent with hashCode below.
     */
    override fun equals(other: Any?,): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeedBeaconItem) {
            return false
        }
        if (viewState != other.viewState) {
            return false
        }
        return true
    }

    override fun isSameItem(other: Any,): Boolean {
        return other is FeedBeaconItem && (other.viewState.itemId == viewState.itemId)
    }

    override fun bindWithPayloads(payload: AdapterPayload?, holder: ItemViewHolder) {
    }

    override fun hashCode(): Int {
        return viewState.hashCode()
    }

    override fun toString(): String {
        return viewState.itemId.toString()
    }

    override fun bindViewHolder(holder: ItemViewHolder) {
        AbstractBarcodeWriter.bindNotificationHeader(this, holder,)
        val binding = holder.binding as TtsBaseBinding
        val state = viewState
        val resourceProvider = state.resourceProvider
        val feed = state.feed
        // A muted item shows the image at a size derived from the first image's dimensions;
        // otherwise the first image's full url is loaded with a placeholder.
        if (state.isMuted) {
            binding.imageView.visibility = 0
            val p = binding.imageView
            val params = p.layoutParams as ConstraintLayoutParams
            val width = feed.media?.images?.firstOrNull()?.imageWidth
            val height = feed.media?.images?.firstOrNull()?.imageHeight
            if ((width != null) && (height != null)) {
                // A zero height combined with a dimensionRatio lets ConstraintLayout derive the
                // height from the width.
                params.height = 0
                if (width > 0 && height > 0) {
                    // Ratios outside 2:3 .. 3:1 are clamped to the nearest bound
                    val f = width.toFloat() / height
                    // Example: 1000x2000 gives 0.5 and becomes 2:3, 1200x800 gives 1.5 and keeps
                    // 1200:800, and 4000x1000 gives 4.0 and becomes 3:1.
                    if (f < 0.66f) {
                        params.dimensionRatio = "2:3"
                    } else if (f > 3.0f) {
                        params.dimensionRatio = "3:1"
                    } else if ((0.66f <= f) && (f <= 3.0f)) {
                        params.dimensionRatio = "$width:$height"
                    }
                }
                val firstImage = feed.media?.images?.firstOrNull()
                // The thumbnail is preferred, falling back to the full url when no thumbnail is
                // set.
                var s = firstImage?.thumbnailUrl ?: firstImage?.url
                ImageHelper.loadThumbnail(p, s, 2131100890, false,)
            } else {
                // Without both dimensions, the height comes from a fixed dimension resource
                // instead of a ratio.
                params.height = resourceProvider.resources.getDimension(2131165820,).toInt()
                val firstImage = feed.media?.images?.firstOrNull()
                var s = firstImage?.thumbnailUrl ?: firstImage?.url
                ImageHelper.loadThumbnail(p, s, 2131100890, true,)
            }
            // The edited params are assigned back so the view picks up the new size.
            p.layoutParams = params
        } else {
            val p = binding.imageView
            val s = feed.media?.images?.firstOrNull()?.url
            DbUtil.loadImageWithPlaceholder(p, s, 2131231430,)
        }
        // The preview marker appears only when the feed has more than one image.
        if ((feed.media?.images?.size ?: 0) > 1) {
            UiUtils.show(binding.previewImage,)
        } else {
            UiUtils.hide(binding.previewImage,)
        }
        val r = binding.subtitleText
        val q = binding.titleText
        AbstractBarcodeWriter.bindPreviewText(this, r, q, binding.webView, resourceProvider,)
        val clickListener = ActionClickListener(14, binding, state,)
        binding.imageView.setOnClickListener(clickListener,)
        val translatedFrom = feed.translatedFrom
        // A null or empty translatedFrom hides the date text (8 is View.GONE); otherwise the text
        // shows the translation label followed by the source.
        val i = translatedFrom == null || translatedFrom.length == 0
        val dateText = binding.dateText
        if (!i) {
            val sequence = resourceProvider.getText2(2132018074,)
            val translatedFrom = feed.translatedFrom
            dateText.text = "$sequence $translatedFrom"
            dateText.visibility = 0
        } else {
            dateText.visibility = 8
        }
        val controls = binding.controls
        val f = controls.animationView as LottieAnimationView
        val d = controls.iconSecondary as AppCompatImageView
        val c = controls.iconPrimary
        val e = controls.iconTertiary as AppCompatImageView
        val g = controls.iconQuaternary as AppCompatImageView
        AbstractBarcodeWriter.bindActionIcons(this, f, d, c, e, g,)
        val m = binding.audioView
        CharUtils.setupAudioView(m, feed, state.beaconPresenter,)
        AbstractBarcodeWriter.bindVoucher(this, binding.contentBinding.rootLayout as ConstraintLayout,)
    }

    override fun getChangePayload(newItem: Any?,): Bundle? {
        return DbUtil.toChangePayload(newItem,)
    }

    override fun onViewDetached(holder: ItemViewHolder) {
    }

    /**
     * Unlike equals, only the item id and feed are compared, so changes to other viewState fields
     * such as isMuted are not reported as content changes.
     */
    override fun areContentsTheSame(other: Any,): Boolean {
        if (other is FeedBeaconItem) {
            val a = other.viewState
            val a2 = a.itemId
            val a3 = viewState.itemId
            if (a2 == a3) {
                val a2 = a.feed
                val a3 = viewState.feed
                if (a2 == a3) {
                    return true
                }
            }
        }
        return false
    }
}
