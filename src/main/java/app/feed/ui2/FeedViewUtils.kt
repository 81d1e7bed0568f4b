/*
 * Binds one feed row's Android views from a Feed and its FeedViewState. It covers the media
 * preview (image, PDF or YouTube link), the per-type header (general, event, poll), text-to-speech
 * audio, the level badge, expiration, voucher, and the like, bookmark, share and conversation
 * controls. Clicks are routed to state.callback or to a two-argument dispatcher. Three weak maps
 * remember which listeners each reused YouTubePlayerView received, so they can be removed before
 * new ones are added. The object also formats relative times and file sizes, picks text direction,
 * and loads HTML descriptions into a WebView. It opens confirm, mute, rate, report and unfollow
 * dialogs from a MuteSettingsSheet, dismissing that sheet once the dialog is shown.
 */
package app.feed.ui2

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.feed.click.FeedActionClickListener
import feed.click.DispatchClickListener
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.common.DateExt
import app.common.ImageHelper
import barcode.AbstractBarcodeWriter.Companion.createDialog as createAlertDialog
import app.feed.click.DateFormatter
import app.feed.click.LocalizedStrings
import app.feed.feedback.MuteDialog
import app.feed.feedback.MuteSettingsSheet
import app.feed.feedback.RateDialog
import app.feed.feedback.ReportDialog
import app.feed.mapper.ActionType
import app.feed.mapper.FeedWrapper
import app.feed.mapper.NotificationDisplayMode
import cloud.fenvatia.notifyme.base.navigation.to.ImageFullScreen
import app.logging.Logger
import app.media2.VideoCueListener
import app.playback.ui.AudioListener
import app.constraint.helper.s
import app.constraint.helper.t
import app.media2.FullScreenClickListener
import app.media2.FullscreenOpener
import app.prompt.InfoDialogFragment
import app.time.TimeUtils
import app.feed.poll.bindAlertPoll
import app.ui.binding.AlertStateBinding
import app.ui.binding.PelnoLixBinding
import app.ui.binding.FilterBinding
import app.ui.binding.LottieLayoutBinding
import app.ui.search.applyDefaultTextColor
import app.ui.search.hide
import app.ui.search.show
import app.ui.search.showOrHide
import app.youtube.YouTubeUrlPatterns
import audio.player.ui.AudioPlaybackManager
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.database.feed.model.event.PelnoLixStatus
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixStatusView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixActionView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixCanceledView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixEndedView
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.material.card.MaterialCardView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import de.hdodenhof.circleimageview.CircleImageView
import feed.poll.view.PollBinder
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import java.lang.ref.WeakReference
import java.util.Date
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.log10
import kotlin.math.pow

/**
 * Holds no state apart from the three WeakHashMaps. Their keys are weak, so a discarded player
 * view and its entries can be collected. Their values are WeakReferences, so the maps never keep a
 * listener alive on their own.
 */
object FeedViewUtils {
// Listener currently attached to each bound player view
private val boundPlayerListeners = WeakHashMap<YouTubePlayerView, WeakReference<YouTubePlayerListener>>()
// The cue and full-screen listeners that each player view got for its last video, removed when it is bound to another
private val boundCueListeners = WeakHashMap<YouTubePlayerView, WeakReference<YouTubePlayerListener>>()
/**
 * Companion to boundCueListeners; only swapVideoListeners writes either map.
 */
private val boundFullscreenListeners = WeakHashMap<YouTubePlayerView, WeakReference<FullscreenListener>>()

/** Adds [cue] and [fullscreen] to [view] in place of the ones it got for its last video. */
fun swapVideoListeners(view: YouTubePlayerView, cue: YouTubePlayerListener, fullscreen: FullscreenListener) {
    // The old listeners are removed before the new ones are added, so a view holds at most one cue
    // listener and one full-screen listener from this method. If the earlier listener has already
    // been collected, get() returns null and nothing is removed.
    boundCueListeners[view]?.get()?.let { view.removeYouTubePlayerListener(it) }
    boundFullscreenListeners[view]?.get()?.let { view.removeFullscreenListener(it) }
    view.addYouTubePlayerListener(cue)
    view.addFullscreenListener(fullscreen)
    // These instances are recorded after being added, so the next call can remove exactly them.
    boundCueListeners[view] = WeakReference(cue)
    boundFullscreenListeners[view] = WeakReference(fullscreen)
}

// Time formatting
fun formatTimeAgo(
    createAtLong: Long,
    resourceProvider: LocalizedStrings
): String {
    // Picks the largest whole unit of elapsed time. For example, 90 minutes ago gives diff
    // 5,400,000 ms, so days is 0 and hours is 1, producing the "hour" plural inside time_ago. At
    // 45 seconds both hours and minutes are 0, so the "sec" plural gets 45. At three days or more
    // the result is a localized long date.
    val now = Date().time
    val timeAgo: String
    // Zero or negative timestamps, future timestamps (diff at most 0) and diffs under one second
    // all end in just_now.
    if (createAtLong > 0) {
        val diff = now - createAtLong

        if (diff > 0) {
            // toDays truncates, so anything under 24 hours stays relative and 24 hours or more
            // becomes a date.
            val days = TimeUnit.MILLISECONDS.toDays(diff).toInt()
            if (days > 0) {
                // The instant is built in DateExt.ZERO_TIME_ZONE, but the formatter's withZone
                // converts it to DateExt.LOCAL_TIME_ZONE before formatting.
                val dateTime = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(createAtLong),
                    DateExt.ZERO_TIME_ZONE
                )
                timeAgo = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
                    .withZone(DateExt.LOCAL_TIME_ZONE)
                    .withLocale(e_2.r(resourceProvider.context))
                    .format(dateTime)
            } else {
                // diff is positive here, so seconds is 0 only when diff is under 1000 ms.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
                if (seconds > 0) {
                    val hours = TimeUnit.MILLISECONDS.toHours(diff)
                    // Each count is truncated, so 119 minutes reads as 1 hour and 59.9 seconds as
                    // 59 seconds.
                    val ago = if (hours > 0) {
                        resourceProvider.getPlural(
                            R.string.hour,
                            R.string.hours,
                            hours
                        )
                    } else {
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                        if (minutes > 0) {
                            resourceProvider.getPlural(
                                R.string.minute,
                                R.string.minutes,
                                minutes
                            )
                        } else {
                            resourceProvider.getPlural(
                                R.string.sec,
                                R.string.secs,
                                seconds
                            )
                        }
                    }
                    timeAgo = resourceProvider.getFormattedString(R.string.time_ago, ago)
                } else {
                    timeAgo = resourceProvider.getString2(R.string.just_now)
                }
            }
        } else {
            timeAgo = resourceProvider.getString2(R.string.just_now)
        }
    } else {
        timeAgo = resourceProvider.getString2(R.string.just_now)
    }

    // The given text is stripped from every result, including the long date, and any leftover
    // spaces are not trimmed.
    return timeAgo.replace("ค.ศ.", "")
}

// File size formatting
fun formatFileSize(
    size: String?
): String? {
    // A null input returns null, and a non-numeric or non-positive string is returned unchanged.
    // For example, "1536" gives log10(1536)/log10(1024) ≈ 1.06, so index 1 and 1536/1024 = "1.50
    // KB". "500" gives index 0 and "500.00 B". Anything at or beyond 1024 TB stays clamped at
    // index 4, so 2^50 bytes prints "1024.00 TB".
    return size?.let { bytes ->
        val length = bytes.toDoubleOrNull() ?: 0.0
        if (length <= 0.0) {
            bytes
        } else {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            val unitIndex = (log10(length) / log10(1024.0)).toInt().coerceIn(0, units.lastIndex)
            // String.format uses the default locale, so the decimal separator can be a comma.
            val roundedSize = String.format("%.2f", length / 1024.0.pow(unitIndex))
            "$roundedSize ${units[unitIndex]}"
        }
    }
}

// Detect text direction for RTL/LTR
fun getTextDirection(
    text: String?
): Int {
    // Null or empty text falls back to left-to-right.
    if (text == null || text.isEmpty()) {
        return View.TEXT_DIRECTION_LTR
    }

    // Only the first Unicode letter decides the direction; leading digits, spaces, punctuation and
    // symbols are skipped. Text without any letter gets left-to-right.
    val firstLetter = Regex("\\p{L}").find(text)?.groups?.first()
    return if (firstLetter != null && firstLetter.value.isNotEmpty() && d_2.s(firstLetter.value)) {
        View.TEXT_DIRECTION_RTL
    } else {
        View.TEXT_DIRECTION_LTR
    }
}

// Bind media preview (images, PDF, YouTube video)
fun bindMediaPreview(
    media: Media?,
    feed: Feed,
    destination: NotificationDisplayMode,
    feedViewState: FeedViewState,
    thumbnailImageView: ImageView,
    videoFrame: YouTubePlayerView,
    rootPdf: View,
    clickablePdf: ConstraintLayout,
    pdfTitle: AppCompatTextView,
    pdfSubTitle: AppCompatTextView,
    lifecycleOwner: LifecycleOwner,
    audioView: AudioViewTTS,
    imagesCountView: AppCompatImageView
) {
    // The player view's tag holds the URL of the video it was last set up for. Later steps compare
    // it with this media's URL to skip setting up the same video again.
    val videoFrameTag = videoFrame.tag
    Logger.debug("media video: tag: $videoFrameTag, medial: ${media?.url}")
    // Runs on every bind, whatever the media type. With the standard LifecycleRegistry, an
    // observer that is already registered is not added a second time.
    lifecycleOwner.lifecycle.addObserver(videoFrame)
    // A null media or an unknown type hides all four media views. Every branch sets each view's
    // visibility because row views are reused.
    when (media?.type) {
        "image" -> {
            thumbnailImageView.visibility = View.VISIBLE
            val layoutParamsImage = thumbnailImageView.layoutParams as ConstraintLayout.LayoutParams
            // Size and thumbnail come from the first image in feed.media, not from the media
            // parameter. The thumbnail URL falls back to that image's full url.
            val imageWidth = feed.media?.images?.firstOrNull()?.imageWidth
            val imageHeight = feed.media?.images?.firstOrNull()?.imageHeight
            val thumbnailUrl = feed.media?.images?.firstOrNull()?.thumbnailUrl
                ?: feed.media?.images?.firstOrNull()?.url
            if (imageWidth != null && imageHeight != null) {
                // A height of 0 combined with dimensionRatio makes ConstraintLayout derive the
                // height from the width. If either size is 0 or negative, no new ratio is set, so
                // whatever ratio the params already carry stays.
                layoutParamsImage.height = 0
                if (imageWidth > 0 && imageHeight > 0) {
                    // Keep the image's own ratio, clamped between 2:3 and 3:1
                    val ratio = imageWidth.toFloat() / imageHeight
                    // For example, 1200x600 gives ratio 2.0 and "1200:600", 400x1000 gives 0.4 and
                    // "2:3", and 4000x1000 gives 4.0 and "3:1".
                    if (ratio < 0.66f) {
                        layoutParamsImage.dimensionRatio = "2:3"
                    } else if (ratio > 3.0f) {
                        layoutParamsImage.dimensionRatio = "3:1"
                    } else if (ratio in 0.66f..3.0f) {
                        layoutParamsImage.dimensionRatio = "$imageWidth:$imageHeight"
                    }
                }
                ImageHelper.loadThumbnail(thumbnailImageView, thumbnailUrl, R.color.image_placeholder, false)
            } else {
                // Without known sizes, the height is the fixed feed_image_default_height dimension
                // and the ratio is left untouched.
                layoutParamsImage.height = feedViewState.resourceProvider.getResources()
                    .getDimension(R.dimen.feed_image_default_height).toInt()
                ImageHelper.loadThumbnail(thumbnailImageView, thumbnailUrl, R.color.image_placeholder, true)
            }
            thumbnailImageView.setLayoutParams(layoutParamsImage)

            // Full-screen viewing opens only when the view's context is an Activity; otherwise the
            // tap does nothing.
            thumbnailImageView.setOnClickListener {
                (thumbnailImageView.context as? Activity)?.let { ImageFullScreen(FeedWrapper(feed, destination)).navigate(it) }
            }
            videoFrame.setVisibility(View.GONE)
            rootPdf.setVisibility(View.GONE)
            // The image counter badge appears only for two or more images.
            val count = feed.media?.images?.size ?: 0
            if (count > 1)
                imagesCountView.setVisibility(View.VISIBLE)
            else
                imagesCountView.setVisibility(View.GONE)
        }

        "pdf" -> {
            thumbnailImageView.setVisibility(View.GONE)
            videoFrame.setVisibility(View.GONE)
            imagesCountView.setVisibility(View.GONE)
            rootPdf.setVisibility(View.VISIBLE)
            // The subtitle goes through formatFileSize, so a null size gives null text and "0" is
            // shown as "0". A tap passes media, feed and destination to onPdfSelected.
            pdfTitle.setText(media?.fileName)
            pdfSubTitle.setText(formatFileSize(media?.fileSize))
            clickablePdf.setOnClickListener {
                feedViewState.callback.onPdfSelected(
                    media,
                    feed, destination
                )
            }
        }

        "video_link" -> {
            rootPdf.setVisibility(View.GONE)
            thumbnailImageView.setVisibility(View.GONE)
            imagesCountView.setVisibility(View.GONE)
            videoFrame.setVisibility(View.VISIBLE)

            // No YouTube URL available, skip YouTube player initialization
            if (feed.media?.url == null) {
                // This check reads feed.media?.url. Returning here skips the listener swap and the
                // tag update, so the view keeps its previous tag and listeners.
                return
            }

            // A fresh listener is created on every bind. The one recorded for this view earlier is
            // removed first, so a recycled row does not pile up listeners.
            val youTubeListener: YouTubePlayerListener = VideoPlayerListener(
                audioView, feed, feedViewState, destination
            )
            boundPlayerListeners[videoFrame]?.get()?.let { videoFrame.removeYouTubePlayerListener(it) }
            videoFrame.addYouTubePlayerListener(youTubeListener)
            boundPlayerListeners[videoFrame] = WeakReference(youTubeListener)
            // Both flags are read before the tag is overwritten at the end of the branch.
            val sameUrl = videoFrame.tag == media?.url
            val nullUrl = videoFrame.tag == null

            // Strip the YouTube host, then take the id from the first matching pattern
            var youTubeUrl = feed.media?.url ?: ""
            val hostMatcher = Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/")
                .matcher(youTubeUrl)
            if (hostMatcher.find()) {
                youTubeUrl = youTubeUrl.replace(hostMatcher.group(), "")
            }
            var matchedId: String? = null
            for (pattern in YouTubeUrlPatterns.VIDEO_ID_PATTERNS) {
                val idMatcher = Pattern.compile(pattern).matcher(youTubeUrl)
                if (idMatcher.find()) {
                    matchedId = idMatcher.group(1)
                    break
                }
            }
            val videoId = matchedId

            // New cue and full-screen listeners are installed only when the view has no tag or a
            // different URL, and an id was found. Rebinding the same URL keeps the listeners from
            // the earlier bind. One tracker is shared by the cue listener and the full-screen
            // click listener.
            if ((nullUrl || !sameUrl) && videoId != null) {
                Logger.debug("play youtube")
                val tracker = YouTubePlayerTracker()
                swapVideoListeners(videoFrame, VideoCueListener(tracker, videoId), FullscreenOpener(FullScreenClickListener(videoFrame, videoId, tracker)))
            }
            // The tag is stored even when no id was found, so a later bind with the same URL also
            // skips the setup.
            videoFrame.setTag(media?.url)
        }

        else -> {
            rootPdf.setVisibility(View.GONE)
            thumbnailImageView.setVisibility(View.GONE)
            videoFrame.setVisibility(View.GONE)
            imagesCountView.setVisibility(View.GONE)
        }
    }
}

// Bind feed item data to views
fun bindFeedItem(
    state: FeedViewState,
    placeNameView: AppCompatTextView,
    dateTimeView: AppCompatTextView,
    titleView: AppCompatTextView,
    payloadView: LottieAnimationView? = null,
    logoView: CircleImageView,
    likeView: LottieAnimationView?,
    calendarImageView: ImageView,
    shareImageView: ImageView,
    bookmarkImageView: ImageView,
    conversationImageView: ImageView,
    cardView: MaterialCardView?,
    translatedFromView: AppCompatTextView?,
    moreOptionsImageView: ImageView,
    badgeNotificationType: View,
    notificationEventType: ConstraintLayout,
    secondaryLayout: ConstraintLayout?,
    primaryLayout: ConstraintLayout?,
    audioView: AudioViewTTS,
    pelnoLixStatusView: PelnoLixStatusView,
    useOriginal: Boolean,
    voucherLayout: ConstraintLayout?,
    showOriginalBody: Boolean = false,
    isPoll: Boolean,
    informationalView: ConstraintLayout,
    importantView: ConstraintLayout,
    urgentView: ConstraintLayout,
    emergencyView: ConstraintLayout,
    expirationContainer: View,
    expirationDateView: AppCompatTextView,
    pollView: ConstraintLayout,
    onVoteClick: (Any?) -> Unit = {}
) {
    // Binds the type-specific part first, then the parts every type shares: audio, translation
    // label, place name, time, level badge, expiration, logo, voucher and action buttons. Types
    // other than General, Event and Poll skip the first part entirely.
    val item = state.feed
    val context = state.resourceProvider
    val placeButton = LottieLayoutBinding.bindLayouts(badgeNotificationType)
    val eventBinding = PelnoLixBinding.bind(notificationEventType)
    // The poll container is hidden at the start of every bind; only the Poll branch binds content
    // into it.
    pollView.hide()
    when (item.notiType) {
        // In a general notification, tapping the title opens the item in PLACE mode, and the
        // calendar icon asks for a reminder update.
        FeedType.General -> {
            (placeButton.captionText as TextView).setText(context.getString2(R.string.place_general_notification))
            placeButton.iconPrimary.setImageDrawable(
                ContextCompat.getDrawable(context.context, R.drawable.hub_campaign)
            )

            notificationEventType.visibility = View.GONE
            titleView.visibility = View.VISIBLE
            titleView.text = item.title
            titleView.setOnClickListener {
                state.callback.onSelected(state.feed, NotificationDisplayMode.PLACE)
            }
            titleView.textDirection = getTextDirection(item.title)
            calendarImageView.setOnClickListener {
                state.callback.onUpdateReminder(state.feed)
            }
        }

        // Everything after the badge depends on state.eventUiState. When it is null, this branch
        // only changes the title and layout visibility and the badge.
        FeedType.Event -> {
            titleView.visibility = View.GONE
            primaryLayout?.visibility = View.VISIBLE
            secondaryLayout?.visibility = View.VISIBLE
            (placeButton.captionText as TextView).setText(context.getString2(R.string.place_event_notification))
            placeButton.iconPrimary.setImageDrawable(
                ContextCompat.getDrawable(context.context, R.drawable.calendar_hub)
            )

            state.eventUiState?.let { eventUi ->
                eventBinding.subtitleText.text = eventUi.startEndTime
                eventBinding.titleText.text = eventUi.abbreviation
                (eventBinding.detailText as TextView).apply {
                    // The detail text shows originalTitle when showOriginalBody is set, but its
                    // direction is always computed from item.title. Outside polls it is clamped to
                    // two lines and opens the item on tap.
                    val detailText =
                        if (showOriginalBody) item.originalTitle else item.title
                    text = detailText
                    if (!isPoll) {
                        setOnClickListener {
                            state.callback.onSelected(state.feed, NotificationDisplayMode.PLACE)
                        }
                        maxLines = 2
                        ellipsize = TextUtils.TruncateAt.END
                    }

                    textDirection =
                        getTextDirection(item.title)
                }
                eventBinding.timeText.apply {
                    this.text =
                        eventUi.location
                    setOnClickListener {
                        state.callback.onMapOpen(state.feed, it)
                    }
                }
                eventBinding.iconView.setOnClickListener {
                    state.callback.onMapOpen(state.feed, it)
                }
                eventBinding.root.visibility = View.VISIBLE
                val status = item.notificationEvent?.eventStatus
                val cancelRoot = eventBinding.endedView as PelnoLixEndedView
                val viewAction = eventBinding.actionView as PelnoLixActionView
                val cancelBinding = eventBinding.canceledView as PelnoLixCanceledView

                // Exactly one of three subviews ends up visible: the canceled view, the ended
                // view, or the action view.
                when (status) {
                    is PelnoLixStatus.Cancelled -> {  //Event cancelled
                        // A null reason becomes an empty string, so the check below treats it as
                        // blank.
                        val cancelReason =
                            if (showOriginalBody) item.originalCancelReason ?: ""
                            else item.cancelReason ?: ""

                        viewAction.visibility = View.GONE
                        cancelRoot.visibility = View.GONE
                        cancelBinding.visibility = View.VISIBLE
                        cancelBinding.background = ContextCompat.getDrawable(
                            eventBinding.root.context, R.color.bg_root_notification_event_cancel
                        )
                        cancelBinding.gravity = 1
                        cancelBinding.binding.cancelReason.text = cancelReason
                        // For a blank reason, the status view gets a Cancelled with an empty
                        // reason and the reason label is hidden. Otherwise the status view gets
                        // the status's own reason, while the label shows the original or
                        // translated text chosen above.
                        if (cancelReason.isBlank()) {
                            pelnoLixStatusView.showStatus(
                                PelnoLixStatus.Cancelled(""),
                                pelnoLixStatusView.context
                            )
                            cancelBinding.binding.cancelReason.visibility = View.GONE
                        } else {
                            pelnoLixStatusView.showStatus(
                                PelnoLixStatus.Cancelled((status as PelnoLixStatus.Cancelled).reason),
                                pelnoLixStatusView.context
                            )
                            cancelBinding.binding.cancelReason.visibility = View.VISIBLE
                        }
                    }

                    is PelnoLixStatus.Ended -> {
                        pelnoLixStatusView.showStatus(
                            PelnoLixStatus.Ended(),
                            primaryLayout?.context
                        )
                        viewAction.visibility = View.GONE
                        cancelBinding.visibility = View.GONE
                        cancelRoot.visibility = View.VISIBLE
                        cancelRoot.binding.message.text =
                            cancelRoot.context.getString(R.string.title_event_ended)
                        cancelRoot.gravity = 1
                        cancelRoot.background = ContextCompat.getDrawable(
                            cancelRoot.context, R.color.bg_root_notification_event_ended
                        )
                    }

                    else -> {
                        // This branch covers every other status and also a null status. The status
                        // view is updated only when a status exists. The action view shows
                        // eventUi.action.currentAction and reports changes through
                        // action.onChange.
                        item.notificationEvent?.eventStatus?.let {
                            pelnoLixStatusView.showStatus(
                                it,
                                pelnoLixStatusView.context
                            )
                        }
                        viewAction.visibility = View.VISIBLE
                        cancelRoot.visibility = View.GONE
                        cancelBinding.visibility = View.GONE
                        val action = eventUi.action
                        with(viewAction) {
                            setAction(action.currentAction)
                            setOnActionSelected(action.onChange)
                        }
                    }

                }

                // For events the calendar icon calls eventUi.onAddToCalendar, not the reminder
                // callback that the General branch wires.
                calendarImageView.setOnClickListener {
                    eventUi.onAddToCalendar()
                }
            }
        }

        FeedType.Poll -> {
            (placeButton.captionText as TextView).setText(context.getString2(R.string.poll))
            placeButton.iconPrimary.setImageDrawable(
                ContextCompat.getDrawable(context.context, R.drawable.poll_place_noti)
            )
            titleView.visibility = View.GONE
            // When isPoll is false, the alert-style poll binding is used and option taps go to
            // onOptionSelected with the option id and its original flag. When isPoll is true,
            // PollBinder binds the poll with onVoteClick. Any Throwable is logged and swallowed,
            // so a failing poll still leaves the rest of the row bound.
            try {
                if (!isPoll) {
                    val pollBinding = AlertStateBinding.bind(pollView)
                    pollBinding.apply {
                        val onClick: (String, Boolean) -> Unit = { id, isOriginal ->
                            state.callback.onOptionSelected(
                                state.feed, id, isOriginal
                            )
                        }
                        TimeUtils.bindAlertPoll(this, item, onClick)
                    }
                } else {
                    val pollItemBinding = FilterBinding.bind(pollView)
                    PollBinder.bindPoll(
                        pollItemBinding, state, showOriginalBody, onVoteClick
                    )
                }
            } catch (e: Throwable) {
                Logger.error(e)
            }
        }

        else -> {}
    }
    // The elapsed time resets to 0:00 on every bind. The URL follows showOriginalBody, and a null
    // URL becomes the string "null" through Kotlin's toString on a nullable value.
    audioView.passedTime.text = "0:00"
    audioView.feedId = item.id
    audioView.url =
        if (showOriginalBody) item.audioOriginURL.toString() else item.audioTranslateURL.toString()
    // When ttsDuration is null, fullTime and the duration keep whatever the reused view held.
    item.ttsDuration?.let { duration ->
        audioView.fullTime.text = AudioPlaybackManager.formatTime(duration)
        audioView.setDuration(duration)
    }
    if (!showOriginalBody) {
        // The audio view is shown only when the chosen URL is non-null and the matching TTS flag
        // is on.
        audioView.showOrHide(
            item.audioTranslateURL != null && item.isTtsEnabledTranslate
        )

    } else {
        audioView.showOrHide(
            item.audioOriginURL != null && item.isTtsEnabledOrigin
        )
    }

    audioView.updatePlayerStatus = AudioListener {
        state.callback.onTTSStart(state.feed)
    }
    // Every bind adds this view to AudioPlaybackManager.activeViews.
    AudioPlaybackManager.activeViews.add(audioView)

    translatedFromView?.apply {
        // The label is shown only for a translated item with a non-empty source, as the
        // translated_from text, a space, then translatedFrom.
        if (item.isTranslated && !item.translatedFrom.isNullOrEmpty()) {
            visibility = View.VISIBLE
            text =
                state.resourceProvider.getText2(R.string.translated_from)
                    .toString() + " " + item.translatedFrom
        } else {
            visibility = View.GONE
        }
    }

    if (state.isPlaceNoti) {
        // Place-notification rows hide the place name and logo. No other code here sets these two
        // views back to visible.
        placeNameView.visibility = View.GONE // ไม่แสดงชื่อสถานที่ในกรณีปลายทาง
        dateTimeView.applyDefaultTextColor()
        logoView.visibility = View.GONE
    }

    placeNameView.text = item.placeName
    placeNameView.setOnClickListener {
        state.callback.onPlaceSelected(item, it)
    }
    dateTimeView.text = formatTimeAgo(item.createAtLong, context)

    // Levels 1 to 4 each show exactly one badge; any other value hides all four.
    when (item.level) {
        1 -> {
            informationalView.show()
            importantView.hide()
            urgentView.hide()
            emergencyView.hide()
        }

        2 -> {
            informationalView.hide()
            importantView.show()
            urgentView.hide()
            emergencyView.hide()
        }

        3 -> {
            informationalView.hide()
            importantView.hide()
            urgentView.show()
            emergencyView.hide()
        }

        4 -> {
            informationalView.hide()
            importantView.hide()
            urgentView.hide()
            emergencyView.show()
        }

        else -> {
            informationalView.hide()
            importantView.hide()
            urgentView.hide()
            emergencyView.hide()
        }
    }
    // Handle expiration date visibility
    val expirationDate = item.expirationDate
    // The expiration value is converted with toLong and formatted by
    // DateFormatter.formatFullDateTime; the container is hidden when there is none.
    if (expirationDate != null) {
        val timestamp = expirationDate.toLong()
        expirationContainer.show()
        val formattedDate = DateFormatter.formatFullDateTime(timestamp, expirationDateView.context)
        expirationDateView.text = formattedDate
    } else {
        expirationContainer.hide()
    }

    logoView.setOnClickListener {
        state.callback.onLogoSelected(state.feed)
    }
    val logoUrl = item.logo
    // Falls back to the account drawable when the logo cannot be used.
    ImageHelper.loadImageWithFallback(logoView, logoUrl, R.drawable.account, null)
    // The voucher appears only when the item has newVoucher and the row provides a voucher layout.
    if (item.newVoucher != null && voucherLayout != null) {
        voucherLayout.visibility = View.VISIBLE

        // Each child lookup may return null, and each use below checks for that.
        val iconVoucher = voucherLayout.findViewById<AppCompatImageView>(R.id.iconVoucher)
        val titleVoucher = voucherLayout.findViewById<AppCompatTextView>(R.id.titleVoucher)
        val codeVoucher = voucherLayout.findViewById<AppCompatTextView>(R.id.codeVoucher)
        val theme = item.newVoucher?.theme

        if (titleVoucher != null) {
            // Themes 2 and 5 share a blue title, and unknown themes use pretty_grey.
            val textColor = when (theme) {
                1 -> R.color.pretty_grey
                2 -> R.color.blue
                3 -> R.color.warn
                4 -> R.color.voucher_pharmacy
                5 -> R.color.blue
                else -> R.color.pretty_grey
            }

            titleVoucher.setTextColor(
                ContextCompat.getColor(voucherLayout.context, textColor)
            )
        }

        if (codeVoucher != null) {
            // Theme 4 has no entry here, so its code text falls to pretty_grey even though its
            // title and icon use the pharmacy resources.
            val textColor = when (theme) {
                1 -> R.color.black
                2 -> R.color.dark
                3 -> R.color.warn
                5 -> R.color.pink
                else -> R.color.pretty_grey
            }
            codeVoucher.setTextColor(
                ContextCompat.getColor(voucherLayout.context, textColor)
            )
        }
        val drawableRes = when (theme) {
            1 -> R.drawable.voucher_black
            2 -> R.drawable.voucher_blue
            3 -> R.drawable.voucher_warn
            4 -> R.drawable.voucher_pharmacy
            5 -> R.drawable.voucher_pink
            else -> R.drawable.voucher_black
        }
        iconVoucher?.setImageDrawable(
            ContextCompat.getDrawable(voucherLayout.context, drawableRes)
        )

        voucherLayout.setOnClickListener {
            // The voucher callback receives true along with the whole state and the item.
            state.callback.onVoucherSelect(true, state, item)
        }
    } else {
        voucherLayout?.visibility = View.GONE
    }

    conversationImageView.setOnClickListener {
        state.callback.onConversationOpen(state.feed)
    }
    // The more-options tap passes the tapped view and payloadView, which may be null.
    moreOptionsImageView.setOnClickListener { state.callback.onOpenMore(it, payloadView) }
    with(item) {
        // state.onAction is cast unchecked to a two-argument function and shared by the bookmark
        // and like buttons. likeView must be non-null here despite its nullable type, or the !!
        // throws.
        bindBookmarkButton(bookmarkImageView, item, state.onAction as Function2<Any?, Any?, Unit>)
        bindLikeButton(item, likeView!!, state.onAction as Function2<Any?, Any?, Unit>)
        cardView?.setOnClickListener { state.callback.onSelected(state.feed, NotificationDisplayMode.PLACE) }

        // Share is offered only when publicLinkOriginal exists, and it shares according to
        // useOriginal.
        if (item.publicLinkOriginal != null) {
            shareImageView.visibility = View.VISIBLE
            shareImageView.setOnClickListener { state.callback.onShare(useOriginal, state.feed) }
        } else {
            shareImageView.visibility = View.GONE
        }

        // Anchor the bookmark to the parent or to the conversation icon
        val paramBookmark =
            bookmarkImageView.layoutParams as ConstraintLayout.LayoutParams
        // Without conversation, the icon is hidden and the bookmark is constrained to the parent.
        // With conversation, the bookmark is constrained to the conversation icon's id.
        if (!item.allowConversation) {
            paramBookmark.t = ConstraintLayout.LayoutParams.PARENT_ID
            paramBookmark.s = ConstraintLayout.LayoutParams.UNSET
            conversationImageView.visibility = View.GONE

        } else {
            paramBookmark.s = conversationImageView.id
            paramBookmark.t = ConstraintLayout.LayoutParams.UNSET
            conversationImageView.visibility = View.VISIBLE

        }
        // The params must be assigned back so the view requests a new layout with the changed
        // constraints.
        bookmarkImageView.layoutParams = paramBookmark

        // Beacon-scoped items force the calendar, bookmark and more icons visible and apply the
        // conversation rule again. Other scopes leave those visibilities as they were.
        if (item.scope == FeedScope.Beacon) {
            calendarImageView.visibility = View.VISIBLE
            bookmarkImageView.visibility = View.VISIBLE
            moreOptionsImageView.visibility = View.VISIBLE

            if (item.allowConversation) {
                conversationImageView.visibility = View.VISIBLE
            } else {
                conversationImageView.visibility = View.GONE
            }
        }
    }
}

// Load HTML description into WebView
fun loadDescription(
    descriptionView: WebView,
    description: String?,
    resourceProvider: LocalizedStrings
) {
    // The view is hidden for null or empty text. A null description skips everything else, while
    // an empty one still loads a page into the hidden view.
    descriptionView.visibility =
        if (description.isNullOrEmpty() == false) View.VISIBLE else View.GONE
    description?.let { html ->
        descriptionView.apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.apply {
                useWideViewPort = true
                javaScriptEnabled = true
            }
            // The body's onclick calls performClick on the object exposed as "navigate", so a tap
            // anywhere in the page reaches WebBridge. It is added again on every call.
            addJavascriptInterface(WebBridge(), "navigate")
        }
        try {
            // styles.css is read in one read sized by available() and inlined in a style tag. A
            // missing asset throws inside the try, so nothing is loaded and the trace is printed.
            val inputStream = resourceProvider.context.assets?.open("styles.css")
            val string = if (inputStream != null) {
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                String(buffer)
            } else {
                ""
            }
            // dir=auto lets the WebView choose the direction from the content. The page is loaded
            // with a null base URL as UTF-8 HTML.
            val nativeString =
                "<HTML><style>$string</style><body dir=auto onclick=\"navigate.performClick();\">"
            (nativeString + html + "</body></HTML>").let { content ->
                descriptionView.loadDataWithBaseURL(
                    null,
                    content,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

// Preview body
fun bindPreviewBody(feed: Feed?, previewBodyView: AppCompatTextView) {
    // The translated previewBody wins whenever it is non-empty; originalPreviewBody is used only
    // as a fallback. A null feed leaves the view hidden with null text.
    val origin = !feed?.previewBody.isNullOrEmpty()

    val content = if (origin) feed?.previewBody else feed?.originalPreviewBody
    previewBodyView.setVisibility(if (content.isNullOrEmpty()) View.GONE else View.VISIBLE)
    previewBodyView.setText(content)
}


// Confirmation dialog for deletions
fun showConfirmSheet(
    bottomSheet: MuteSettingsSheet,
    feed: Feed,
    provider: LocalizedStrings,
    onAction: (Any, Any) -> Unit
) {
    // The sheet's context must be an AppCompatActivity, or the cast throws. The sheet is dismissed
    // right after the dialog is shown, and the deletion itself is left to
    // FeedDeleteConfirmListener.
    val message = provider.getString2(R.string.confirm_delete_message)
    val info = provider.getString2(R.string.confirm_not_allow_message)
    InfoDialogFragment().apply {
        primaryText = message
        secondaryText = info
        arguments = Bundle()
        secondaryButtonTextRes = R.string.confirm
        listener = FeedDeleteConfirmListener(onAction, feed, bottomSheet)
    }.show((bottomSheet.context as AppCompatActivity).supportFragmentManager, null)
    bottomSheet.dismiss()
}

// Mute/restriction variant dialog
fun showVariantsSheet(
    bottomSheet: MuteSettingsSheet,
    feed: Feed,
    provider: LocalizedStrings,
    onAction: (Any, Any) -> Unit
) {
    val muteTitles = c_2.w()
    val muteDescriptions = c_2.v()

    // onAction is cast to a nullable two-argument type and wrapped with a different number per
    // dialog: 0 here, 1 for rate and 2 for report.
    MuteDialog(
        muteTitles, muteDescriptions, feed, FeedActionLambda(onAction as (Any?, Any?) -> Any?, 0)
    ).apply {
        arguments = Bundle()
    }.show((bottomSheet.context as AppCompatActivity).supportFragmentManager, null)

    bottomSheet.dismiss()
}

// Rate dialog
fun showRateSheet(
    bottomSheet: MuteSettingsSheet,
    feed: Feed,
    provider: LocalizedStrings,
    onAction: (Any, Any) -> Unit
) {
    // Same pattern as the mute dialog: an empty arguments Bundle, shown on the activity's fragment
    // manager, then the sheet is dismissed.
    RateDialog(provider, feed, FeedActionLambda(onAction as (Any?, Any?) -> Any?, 1)).apply {
        arguments = Bundle()
    }.show((bottomSheet.context as AppCompatActivity).supportFragmentManager, null)

    bottomSheet.dismiss()
}

// Report dialog
fun showSendSheet(
    bottomSheet: MuteSettingsSheet,
    feed: Feed,
    provider: LocalizedStrings,
    onAction: (Any, Any) -> Unit
) {
    // The report dialog gets the provider, the feed and a wrapper tagged 2.
    ReportDialog(provider, feed, FeedActionLambda(onAction as (Any?, Any?) -> Any?, 2)).apply {
        arguments = Bundle()
    }.show((bottomSheet.context as AppCompatActivity).supportFragmentManager, null)

    bottomSheet.dismiss()
}

/**
 * Builds an unfollow confirmation from the pair returned by createAlertDialog. The first element
 * is used as the dialog (window and dismiss), and the second is used as its content view. With a
 * null context or null content view nothing is shown and the sheet stays open.
 */
fun showPlaceDialog(
    bottomSheet: MuteSettingsSheet,
    feed: Feed,
    resourceProvider: LocalizedStrings,
    onAction: (Any, Any) -> Unit
) {

    val context = bottomSheet.context

    val dialog = context?.let { createAlertDialog(R.layout.dialog_alert_with_button, it) }
    // A transparent window background lets the layout's own shape show through.
    dialog?.first?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.let { pair ->
        pair.second?.run {
            val title = findViewById<AppCompatTextView>(R.id.name)
            val message = findViewById<AppCompatTextView>(R.id.titleAlert)
            val placeName = resourceProvider.getFormattedString(R.string.unfollow_place, feed.placeName)
            title.text = placeName
            message.text = this.context.getString(R.string.warrning_place_detail)
            val left = findViewById<AppCompatTextView>(R.id.OkBtn)
            if (left != null) {
                left.text = this.context.getString(R.string.confirm)
            }
            left?.setOnClickListener {
                // Confirm reports REMOVE_PLACE for this feed before closing; cancel only closes.
                onAction(feed, ActionType.REMOVE_PLACE)
                pair.first?.dismiss()
            }
            val right = findViewById<AppCompatTextView>(R.id.CancelBtn)
            right?.setOnClickListener {
                pair.first?.dismiss()
            }

            bottomSheet.dismiss()
        }
    }
}

// A feed row's like and bookmark buttons (R8 had merged these into app.auth2.AppUtils)
fun bindLikeButton(
    currentFeed: Feed,
    likeButton: LottieAnimationView,
    dispatcher: Function2<Any?, Any?, Unit>
) {
    // Reported feeds get a disabled button at alpha 26 of 255 with the animation at frame 0. No
    // click listener is set or removed here, so one from an earlier bind stays attached, but a
    // disabled view ignores taps.
    if (currentFeed.report != null) {
        likeButton.isEnabled = false
        likeButton.imageAlpha = 26
        likeButton.progress = 0f
    } else {
        likeButton.isEnabled = true
        likeButton.imageAlpha = 255
        // A liked item shows the animation at its half-way point.
        likeButton.progress = if (currentFeed.like) .5f else 0f
        likeButton.setOnClickListener(
            FeedActionClickListener(
                currentFeed,
                likeButton,
                dispatcher
            )
        )
    }
}

fun bindBookmarkButton(
    bookmarkButton: ImageView,
    currentFeed: Feed,
    dispatcher: Function2<Any?, Any?, Unit>
) {
    // Picks one of two drawable resources by isBookmark. Taps are sent to the shared dispatcher
    // together with this feed.
    bookmarkButton.setImageResource(if (currentFeed.isBookmark) 2131231299 else 2131231297)
    bookmarkButton.setOnClickListener(DispatchClickListener(dispatcher, currentFeed))
}
}
