/*
 * Binds one PDF notification row in a list. The header is bound first, then the file name and
 * formatted size, the preview text, the open button, an optional translation label, the action
 * icons, the audio view and the voucher bar. All of it is read from the one ShareViewState.
 * isSameItem and isSameContent let the list tell whether a row is the same entry and whether it
 * must be rebound.
 */
package app.feed5

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.feed.ui2.FeedViewUtils
import app.recycler.ItemViewHolder
import cloud.fenvatia.notifyme.R
import app.ui.binding.ListPageBinding
import app.ui.binding.NotificationBeaconPdfBinding
import com.airbnb.lottie.LottieAnimationView
import feed.ui.imgNotificationBookmark
import feed.ui.imgNotificationCalendar
import feed.ui.imgNotificationConversation
import feed.ui.imgNotificationLike
import feed.ui.imgNotificationMore

data class BeaconPdfItem(override val shareViewState: ShareViewState) : ShareFeedItem {
    override fun getLayoutId() = R.layout.notification_beacon_pdf

    /**
     * Identity is the itemId alone, so an updated copy of the same notification counts as the same
     * row.
     */
    override fun isSameItem(other: Any): Boolean =
        other is BeaconPdfItem && other.shareViewState.itemId == shareViewState.itemId

    /**
     * Content equality adds a comparison of feed. A change limited to other ShareViewState fields,
     * such as isRead or isMuted, reports the content as unchanged.
     */
    override fun isSameContent(other: Any): Boolean =
        other is BeaconPdfItem &&
            other.shareViewState.itemId == shareViewState.itemId &&
            other.shareViewState.feed == shareViewState.feed

    override fun bindViews(holder: ItemViewHolder) {
        bindNotificationHeader(holder)
        val binding = holder.binding as NotificationBeaconPdfBinding
        // The same root view is bound a second time through ListPageBinding to reach its
        // footerView and contentView, which are cast to text views. When media is null, the file
        // name is set to null and formatFileSize receives null.
        val toolbarBinding = ListPageBinding.bind(binding.root)
        (toolbarBinding.footerView as AppCompatTextView).text = shareViewState.feed.media?.fileName
        (toolbarBinding.contentView as AppCompatTextView).text =
            "${FeedViewUtils.formatFileSize(shareViewState.feed.media?.fileSize)}"
        bindPreviewText(
            previewTextContainer = binding.beaconPdfNotiPreviewBody,
            previewTitle = binding.previewTitle,
            previewWebView = binding.previewWebView,
            resourceProvider = shareViewState.resourceProvider
        )
        // setOnClickListener replaces whatever listener the recycled button kept from the item it
        // showed before.
        binding.openButton.setOnClickListener (
            FeedNavigationClickListener(
                holder = shareViewState,
                kind = 2
            )
        )

        // Feed Translation view
        with(shareViewState) {
            val translatedFromView = binding.translatedFromText
            // A null or empty translatedFrom hides the label. Otherwise the label shows the
            // localized prefix, a space and the value, so a value of "fr" reads "<prefix> fr".
            if (feed.translatedFrom.isNullOrEmpty()) {
                translatedFromView.visibility = View.GONE
            } else {
                translatedFromView.text =
                    "${resourceProvider.getString(R.string.share_translated_from_lbl)} ${feed.translatedFrom}"
                translatedFromView.visibility = View.VISIBLE
            }
        }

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

    /**
     * Log and debug text for a row shows only its itemId, not the generated data class text.
     */
    override fun toString(): String = shareViewState.itemId.toString()
}
