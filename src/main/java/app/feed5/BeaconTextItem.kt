/*
 * Binds one text notification row: the header, a fixed circular placeholder image, the preview
 * text, an optional translation label, the action icons, the audio view and the voucher bar, all
 * read from one ShareViewState. Row identity uses itemId alone, and content equality also compares
 * feed, so changes in other fields do not trigger a rebind.
 */
package app.feed5

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bootstrap.GlideRequestManager
import app.common.ImageOptions
import app.recycler.ItemViewHolder
import cloud.fenvatia.notifyme.R
import app.ui.binding.NotificationBeaconTextBinding
import com.airbnb.lottie.LottieAnimationView
import feed.ui.imgNotificationBookmark
import feed.ui.imgNotificationCalendar
import feed.ui.imgNotificationConversation
import feed.ui.imgNotificationLike
import feed.ui.imgNotificationMore
import com.bumptech.glide.Glide

data class BeaconTextItem(override val shareViewState: ShareViewState) : ShareFeedItem {
    override fun getLayoutId() = R.layout.notification_beacon_text

    override fun isSameItem(other: Any): Boolean =
        other is BeaconTextItem && other.shareViewState.itemId == shareViewState.itemId

    override fun isSameContent(other: Any): Boolean =
        other is BeaconTextItem &&
            other.shareViewState.itemId == shareViewState.itemId &&
            other.shareViewState.feed == shareViewState.feed

    override fun bindViews(holder: ItemViewHolder) {
        bindNotificationHeader(holder)
        val binding = holder.binding as NotificationBeaconTextBinding

        (Glide.with(binding.beaconTextNotiMedia.context.applicationContext) as GlideRequestManager)
            .load(R.drawable.placeholder_2)
            .apply(ImageOptions.defaultOptions)
            .centerCrop()
            .circleCrop()
            .into(binding.beaconTextNotiMedia)

        bindPreviewText(
            previewTextContainer = binding.beaconTextNotiPreviewBody,
            previewTitle = binding.previewTitle,
            previewWebView = binding.previewWebView,
            resourceProvider = shareViewState.resourceProvider
        )

        // Feed Translation view
        with(shareViewState) {
            val translatedFromView = binding.translatedFromText
            // A null or empty translatedFrom hides the label. Otherwise the label reads the
            // localized prefix, a space and the value.
            if (feed.translatedFrom.isNullOrEmpty()) {
                translatedFromView.visibility = View.GONE
            } else {
                translatedFromView.text =
                    "${resourceProvider.getString(R.string.share_translated_from_lbl)} ${feed.translatedFrom}"
                translatedFromView.visibility = View.VISIBLE
            }
        }


        // Each icon view is cast to a concrete type, so a layout with a different view type in any
        // of these slots fails with ClassCastException at bind time.
        bindActionIcons(
            animationView = binding.lottieLayout.imgNotificationLike as LottieAnimationView,
            iconReadMark = binding.lottieLayout.imgNotificationCalendar as AppCompatImageView,
            icon2 = binding.lottieLayout.imgNotificationBookmark,
            icon3 = binding.lottieLayout.imgNotificationConversation as AppCompatImageView,
            iconRetakeComingSoon = binding.lottieLayout.imgNotificationMore as AppCompatImageView,
        )

        com.bumptech.glide.d_2.y(
            binding.audioView,
            shareViewState.feed,
            shareViewState.beaconPresenter,
        )

        // The view reached through bottomBar.rootView must be a ConstraintLayout, or this cast
        // throws.
        bindVoucher(binding.bottomBar.rootView as ConstraintLayout)
    }

    override fun toString(): String = shareViewState.itemId.toString()
}
