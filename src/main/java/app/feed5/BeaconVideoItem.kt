/*
 * Binds one video notification row and sets up its embedded YouTube player. The media URL is
 * reduced to a video id by stripping the host prefix and trying the id patterns in order. The
 * player view's tag records the last URL bound, so a recycled row showing the same URL keeps its
 * current listeners. A new URL gets a fresh tracker, cue listener and fullscreen opener. The rest
 * of the row, from the translation label to the voucher bar, is bound from the same
 * ShareViewState.
 */
package app.feed5

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.lifecycle2.AppLifecycleOwner
import app.logging.Logger
import app.media2.FullScreenClickListener
import app.media2.FullscreenOpener
import app.media2.VideoCueListener
import tracking.PlaybackTracker
import app.recycler.ItemViewHolder
import app.youtube.YouTubeUrlPatterns
import app.feed.ui2.FeedViewUtils
import cloud.fenvatia.notifyme.R
import app.ui.binding.NotificationBeaconVideoBinding
import com.airbnb.lottie.LottieAnimationView
import feed.ui.imgNotificationBookmark
import feed.ui.imgNotificationCalendar
import feed.ui.imgNotificationConversation
import feed.ui.imgNotificationLike
import feed.ui.imgNotificationMore
import java.util.regex.Pattern

data class BeaconVideoItem(override val shareViewState: ShareViewState) : ShareFeedItem {
    override fun getLayoutId() = R.layout.notification_beacon_video

    override fun isSameItem(other: Any): Boolean =
        other is BeaconVideoItem && other.shareViewState.itemId == shareViewState.itemId

    override fun isSameContent(other: Any): Boolean =
        other is BeaconVideoItem &&
            other.shareViewState.itemId == shareViewState.itemId &&
            other.shareViewState.feed == shareViewState.feed

    override fun bindViews(holder: ItemViewHolder) {
        bindNotificationHeader(holder)
        val binding = holder.binding as NotificationBeaconVideoBinding

        /**
         * Youtube video
         */
        // Initialize Video view player
        val youtubeUrl = shareViewState.feed.media?.url
        if (null != youtubeUrl) {
            val youtubePlayerView = binding.beaconVideoNotiVideo
            // The player view is added as an observer of the shared lifecycle registry on every
            // bind that has a URL.
            AppLifecycleOwner.registry.addObserver(youtubePlayerView)
            // The tag holds the URL from the previous bind. It is null on a fresh view and equal
            // to the URL when the row is rebound to the same video.
            val isSavedVideo = youtubePlayerView.tag == youtubeUrl
            val isFirstTimePlay = youtubePlayerView.tag == null
            // Strip the youtube host prefix, then take the id from the first matching pattern
            val hostMatcher =
                Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/").matcher(youtubeUrl)
            val urlPath = if (hostMatcher.find()) youtubeUrl.replace(hostMatcher.group(), "") else youtubeUrl
            var ytId: String? = null
            // Indices 0 to 3 of YouTubeUrlPatterns.patterns are tried in order, so that list needs
            // at least four entries. Group 1 of the first match becomes the id. If none matches,
            // ytId stays null and no listeners are set.
            for (index in 0 until 4) {
                val idMatcher = Pattern.compile(YouTubeUrlPatterns.patterns[index]).matcher(urlPath)
                if (idMatcher.find()) {
                    ytId = idMatcher.group(1)
                    break
                }
            }
            // If first time play or not saved video
            if ((isFirstTimePlay || !isSavedVideo) && ytId != null) {
                Logger.debug("play youtube")
                // Each newly bound video gets its own tracker, shared by the cue listener and the
                // fullscreen click listener.
                val playbackTracker = PlaybackTracker()
                val youtubePlayerListener = VideoCueListener(playbackTracker, ytId)

                // Init full screen button
                FeedViewUtils.swapVideoListeners(youtubePlayerView, youtubePlayerListener, FullscreenOpener(FullScreenClickListener(youtubePlayerView, ytId, playbackTracker)))
            }
            // The tag is written even when no id was found, so the next bind with the same URL
            // skips setup.
            youtubePlayerView.tag = youtubeUrl
        }

        // Feed Translation view
        with(shareViewState) {
            val translatedFromView = binding.translatedFromText
            val resourceProvider = shareViewState.resourceProvider
            val previewTitleView = binding.previewTitle
            if (feed.translatedFrom.isNullOrEmpty()) {
                translatedFromView.visibility = View.GONE
                // The title gets five lines when the translation label is hidden and four when it
                // is shown, giving one line to the label.
                previewTitleView.maxLines = 5
            } else {
                translatedFromView.text =
                    "${resourceProvider.getString(R.string.share_translated_from_lbl)} ${feed.translatedFrom}"
                translatedFromView.visibility = View.VISIBLE
                previewTitleView.maxLines = 4
            }
        }

        bindActionIcons(
            animationView = binding.lottieLayout.imgNotificationLike as LottieAnimationView,
            iconReadMark = binding.lottieLayout.imgNotificationCalendar as AppCompatImageView,
            icon2 = binding.lottieLayout.imgNotificationBookmark,
            icon3 = binding.lottieLayout.imgNotificationConversation as AppCompatImageView,
            iconRetakeComingSoon = binding.lottieLayout.imgNotificationMore as AppCompatImageView,
        )
        // This call runs only when this layout's binding provides an audio view.
        binding.audioView?.let {
            com.bumptech.glide.d_2.y(
                it,
                shareViewState.feed,
                shareViewState.beaconPresenter,
            )
        }
        bindPreviewText(
            previewTextContainer = binding.beaconVideoNotiPreviewBody,
            previewTitle = binding.previewTitle,
            previewWebView = binding.previewWebView,
            resourceProvider = shareViewState.resourceProvider
        )

        bindVoucher(binding.bottomBar.rootView as ConstraintLayout)
    }

    override fun toString(): String = shareViewState.itemId.toString()
}
