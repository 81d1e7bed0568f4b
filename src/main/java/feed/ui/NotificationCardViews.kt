// The notification card's view names (NotificationFeedItem): the card's binding is the third form of the merged
// app.ui.binding.DetailScreenBinding (variant 1: AudioViewTTS, the buttons' LottieLayoutBinding, the header's
// AlertStateBinding, ...), its header is AlertStateBinding.bindWithHeader and its PDF box ListPageBinding.bind.
package feed.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.AlertStateBinding
import app.ui.binding.ContentBinding
import app.ui.binding.DetailScreenBinding
import app.ui.binding.ListPageBinding
import app.ui.binding.LottieLayoutBinding
import app.ui.binding.PelnoLixBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixStatusView
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import com.airbnb.lottie.LottieAnimationView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import de.hdodenhof.circleimageview.CircleImageView

/** An included layout the card reaches only through its root. */
class IncludedLayout(val root: ConstraintLayout)

/**
 * Each getter below reads one generic field of the card's binding and casts it to the view type
 * the card uses, so the cast throws ClassCastException whenever the inflated layout holds a
 * different view there; for the audio view, the binding's root itself is the AudioViewTTS.
 */
val DetailScreenBinding.audioView get() = root as AudioViewTTS
val DetailScreenBinding.pvNotificationVideo get() = videoView as YouTubePlayerView
val DetailScreenBinding.notificationLottie get() = actionLabel as LottieAnimationView
/**
 * The footer field holds a whole LottieLayoutBinding, the action buttons, not a single view, so
 * the button getters further down start from this value.
 */
val DetailScreenBinding.incNotificationButtonsAsset get() = footer as LottieLayoutBinding
/**
 * The extraView field likewise holds the header's AlertStateBinding, which civAlert, tvNtTitle and
 * the other header getters read.
 */
val DetailScreenBinding.header get() = extraView as AlertStateBinding
/**
 * Each read builds a new IncludedLayout around the content binding's root, so two reads give two
 * different wrapper objects over the same view.
 */
val DetailScreenBinding.clCta get() = IncludedLayout((ctaText as ContentBinding).root as ConstraintLayout)
/**
 * The endedView field holds the event box's PelnoLixBinding, whose status view mergeEventStatus
 * casts.
 */
val DetailScreenBinding.rootNotificationEvent get() = endedView as PelnoLixBinding
val DetailScreenBinding.ivNotiEventNotificationsPost get() = eventAction as ConstraintLayout
val DetailScreenBinding.clExpDate get() = statusText as ConstraintLayout
val DetailScreenBinding.notificationHeader get() = canceledView as ConstraintLayout
val DetailScreenBinding.notificationImg get() = iconView as AppCompatImageView
val DetailScreenBinding.multiImageIconHome get() = previewIcon as AppCompatImageView
val DetailScreenBinding.rootNotificationPdf get() = overlayView as FrameLayout
val DetailScreenBinding.tvPostHeaderTimer get() = titleText as AppCompatTextView
val DetailScreenBinding.ntTimeTxt get() = subtitleText as AppCompatTextView
val DetailScreenBinding.tvExpirationDate get() = dateText as AppCompatTextView
val DetailScreenBinding.tvNotificationPreviewBody get() = timeText as AppCompatTextView
/**
 * The poll box is looked up by id inside container on every read; if findViewById finds nothing,
 * passing its null to IncludedLayout's non-null root throws.
 */
val DetailScreenBinding.pollView get() = IncludedLayout(container.findViewById(R.id.poll_view))

// The action buttons (bindImages: bookmark, calendar, conversation, like, more, share in id order).
val LottieLayoutBinding?.imgNotificationBookmark get() = this!!.iconPrimary as ImageView
/**
 * These getters take a nullable receiver but apply !! to it, so calling one on a null binding
 * throws NullPointerException instead of returning null.
 */
val LottieLayoutBinding?.imgNotificationCalendar get() = this!!.iconSecondary as ImageView
val LottieLayoutBinding?.imgNotificationConversation get() = this!!.iconTertiary as ImageView
val LottieLayoutBinding.ntLikeLottie get() = animationView as LottieAnimationView
/**
 * Unlike ntLikeLottie, this hands back animationView without a cast, typed as the binding declares
 * it.
 */
val LottieLayoutBinding?.imgNotificationLike get() = this!!.animationView
val LottieLayoutBinding?.imgNotificationMore get() = this!!.iconQuaternary as ImageView
val ContentBinding?.rootLayout get() = this!!.root
val LottieLayoutBinding.imgNotificationShare get() = captionText as ImageView
/**
 * Each badge is searched for by id under the buttons' root on every call; a missing id yields
 * null, which the declared non-null ConstraintLayout type rejects with an exception.
 */
val LottieLayoutBinding.badgesNotificationInformational: ConstraintLayout get() = rootView.findViewById(R.id.badges_notification_informational)
val LottieLayoutBinding.badgesNotificationImportant: ConstraintLayout get() = rootView.findViewById(R.id.badges_notification_important)
val LottieLayoutBinding.badgesNotificationUrgent: ConstraintLayout get() = rootView.findViewById(R.id.badges_notification_urgent)
val LottieLayoutBinding.badgesNotificationEmergency: ConstraintLayout get() = rootView.findViewById(R.id.badges_notification_emergency)

/**
 * The status view of the event box inside the card's PelnoLixBinding.
 */
val PelnoLixBinding.mergeEventStatus get() = statusView as PelnoLixStatusView

// The header (bindWithHeader: the place logo, the badges and two texts).
val AlertStateBinding.civAlert get() = alertView as CircleImageView
/**
 * The header's imageView field holds the badges' LottieLayoutBinding rather than an image.
 */
val AlertStateBinding.incBadgedNotification get() = imageView as LottieLayoutBinding
val AlertStateBinding.tvNtTitle get() = titleView as AppCompatTextView
val AlertStateBinding.tvNotificationSubtitle get() = subtitleView as AppCompatTextView

// The PDF box (bind: its box, icon, subtitle and title).
val ListPageBinding.cstNotificationDetailsPdf get() = rootView as ConstraintLayout
/**
 * In the PDF box, contentView holds the subtitle and footerView the title, not the other way
 * round.
 */
val ListPageBinding.tvNotificationPdfSubtitle get() = contentView as AppCompatTextView
val ListPageBinding.tvNotificationPdfTitle get() = footerView as AppCompatTextView

/** The player view's R8 `a`: getYouTubePlayerWhenReady. */
fun YouTubePlayerView.a(callback: YouTubePlayerCallback) = getYouTubePlayerWhenReady(callback)
