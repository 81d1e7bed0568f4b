package app.feed5

import adapter.FeedViewHolder
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.delegate.AdapterPayload
import app.feed.click.LocalizedStrings
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import app.ui.search.UiUtils
import app.voucher2.VoucherDto
import barcode.AbstractBarcodeWriter
import cloud.fenvatia.database.feed.model.Feed
import com.airbnb.lottie.LottieAnimationView
import feed.FeedItem
import feed.FeedItemState

/**
 * A beacon notification row of the feed (text, video, PDF): an [AdapterItem] over its [ShareViewState].
 * The rows name the state ([shareViewState] or [viewState]) and their bind slots differently; each falls through to the next.
 * As a [FeedItem] it is bound by the feed rows' binders (AbstractBarcodeWriter.bind*), which tell [onRowAction] of its clicks.
 */
interface ShareFeedItem : AdapterItem, FeedItem {
    val shareViewState: ShareViewState get() = viewState
    val viewState: ShareViewState get() = shareViewState

    override fun bindNotification(holder: ItemViewHolder) = bindViews(holder)
    fun bindViews(holder: ItemViewHolder) = bindViewHolder(holder)
    fun bindViewHolder(holder: ItemViewHolder) {}

    override fun onBindPayloads(payload: AdapterPayload, holder: ItemViewHolder) = bindWithPayloads(payload, holder)
    fun bindWithPayloads(payload: AdapterPayload?, holder: ItemViewHolder) {}

    override fun state() = FeedItemState(shareViewState.feed, ::onRowAction)

    /** A click on the row (FeedClickListener's actions: 0 conversation, 2 more, 3 the row, 4 voucher). */
    fun onRowAction(feed: Any?, action: Any?) {
        val state = shareViewState
        val item = feed as Feed
        when (action) {
            0 -> state.toConversation(item)
            2 -> state.onMoreSelected(item) {}
            3 -> state.onClickItem()
            4 -> state.onVoucherClick(VoucherDto(item.id, item.newVoucher, item.logo, item.placeId, item.placeName))
        }
    }

    // The row binders over this row's views
    fun bindNotificationHeader(holder: ItemViewHolder) = AbstractBarcodeWriter.bindNotificationHeader(this, holder)

    fun bindPreviewText(previewTextContainer: AppCompatTextView, previewTitle: AppCompatTextView?, previewWebView: WebView?,
                        resourceProvider: LocalizedStrings) =
        AbstractBarcodeWriter.bindPreviewText(this, previewTitle, previewTextContainer, previewWebView, resourceProvider)

    fun bindActionIcons(animationView: LottieAnimationView, iconReadMark: AppCompatImageView, icon2: ImageView,
                        icon3: AppCompatImageView, iconRetakeComingSoon: AppCompatImageView) =
        AbstractBarcodeWriter.bindActionIcons(this, animationView, iconReadMark, icon2 as AppCompatImageView, icon3, iconRetakeComingSoon)

    fun bindVoucher(voucherView: ConstraintLayout) = AbstractBarcodeWriter.bindVoucher(this, voucherView)
}

// The feed rows' binders as the rows call them: over the row's adapter holder, and with views that may be absent
fun AbstractBarcodeWriter.Companion.bindNotificationHeader(item: FeedItem, holder: ItemViewHolder) =
    bindNotificationHeader(item, FeedViewHolder(holder.binding))

fun UiUtils.show(view: View?) { if (view != null) show(view) }
fun UiUtils.hide(view: View?) { if (view != null) hide(view) }
