/*
 * Shows the details of one event, which arrives as a parcelable under the "eventInfo" argument.
 * onCreateView inflates the layout, looks up each required child view in a fixed order and keeps
 * them in a DetailScreenBinding that lives until onDestroyView. Once the view model is ready,
 * bindViewModel fills in the text, logo, dates, status panels and media from that event, then
 * gives the action view the event's state and a callback. Every later use goes through the
 * nullable binding, so work that arrives after the view is destroyed does nothing.
 */
package cloud.fenvatia.notifyme.profile.events.ui

import B7.DateFormatter

import compat.ContextCompat

import C9.BookmarkUpdateContinuation

import J5.DetailScreenBinding

import N9.CategoryEvent

import Q9.CircleTransformation

import app.ui.base2.AudioCallback

import W4.AppUtils

import app.ui.actions2.ParcelHelper

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import cloud.fenvatia.database.feed.model.event.PelnoLixStatus
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixActionView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixCanceledView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixEndedView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixStatusView

import com.bumptech.glide.d_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import lf.ViewFinder
import cloud.fenvatia.notifyme.profile.events.ui.ActionCallback
import app.ui.search.UiUtils
import app.ui.base2.ViewModelFragment
import ob.MediaBinder
import app.feed.notification.EventModel
import events.EventDetailsClickListener
import events.UnitLambda
import app.notification3.NotificationViewModel

class EventDetailsFragment : ViewModelFragment<NotificationViewModel>(), AudioCallback {
    /**
     * Non-null only between onCreateView and onDestroyView, so every access uses ?. and becomes a
     * no-op outside that window.
     */
    private var binding: DetailScreenBinding? = null

    override fun getViewModelClass(): Class<NotificationViewModel> {
        return NotificationViewModel::class.java
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // framework adds the returned view itself.
        val view = inflater.inflate(2131558521, container, false)
        // Bind the layout's views, reporting the first one that is missing
        var missingId = 2131361929
        // missingId is set before each lookup, so when one lookup yields null and return@run
        // leaves the block, it still holds the id of that view; for example, if the third lookup
        // fails, it holds the third id.
        run {
            ViewFinder.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = 2131361947
            val eventAction = ViewFinder.findChildViewById<PelnoLixActionView>(view, missingId) ?: return@run
            missingId = 2131361951
            val titleText = ViewFinder.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131361952
            val subtitleText = ViewFinder.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131362066
            val dateText = ViewFinder.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131362099
            val canceledView = ViewFinder.findChildViewById<PelnoLixCanceledView>(view, missingId) ?: return@run
            missingId = 2131362262
            val timeText = ViewFinder.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131362285
            val statusText = ViewFinder.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131362442
            val iconView = ViewFinder.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = 2131362557
            val ctaText = ViewFinder.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131362635
            // These lookups keep no result, but they still make the views required: if any of them
            // is absent, creating the view fails.
            ViewFinder.findChildViewById<View>(view, missingId) ?: return@run
            missingId = 2131362636
            ViewFinder.findChildViewById<View>(view, missingId) ?: return@run
            missingId = 2131362637
            ViewFinder.findChildViewById<View>(view, missingId) ?: return@run
            missingId = 2131362655
            ViewFinder.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = 2131362664
            ViewFinder.findChildViewById<Guideline>(view, missingId) ?: return@run
            missingId = 2131362665
            ViewFinder.findChildViewById<Guideline>(view, missingId) ?: return@run
            missingId = 2131362693
            ViewFinder.findChildViewById<Barrier>(view, missingId) ?: return@run
            missingId = 2131362701
            val endedView = ViewFinder.findChildViewById<PelnoLixStatusView>(view, missingId) ?: return@run
            missingId = 2131362738
            val previewIcon = ViewFinder.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = 2131362804
            val extraView = ViewFinder.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = 2131362816
            val videoView = ViewFinder.findChildViewById<YouTubePlayerView>(view, missingId) ?: return@run
            missingId = 2131362879
            val pdfContainer = ViewFinder.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131362905
            val footerText = ViewFinder.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131363271
            val actionLabel = ViewFinder.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131363527
            val overlayView = ViewFinder.findChildViewById<PelnoLixEndedView>(view, missingId) ?: return@run
            // The layout root must be a ScrollView, or this cast throws ClassCastException.
            binding = DetailScreenBinding(
                view as ScrollView, eventAction, titleText, subtitleText, dateText, canceledView,
                timeText, statusText, iconView, ctaText, endedView, previewIcon, extraView, videoView,
                pdfContainer, footerText, actionLabel, overlayView
            )
            // This returns from onCreateView itself, so the throw below is reached only when some
            // lookup failed.
            return view
        }
        // getResourceName turns the numeric id into its resource name, which makes the error
        // message readable.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /** Runs a view-model step ([app.content.ForgotPasswordSection]) once the view model is there. */
    fun dispatch(action: (NotificationViewModel) -> Unit) = whenViewModelReady(action)

    override fun bindViewModel(viewModel: NotificationViewModel) {
        // If the arguments are null or hold no "eventInfo", nothing below runs and the screen
        // keeps its inflated defaults.
        val arg: EventModel? = arguments?.getParcelable("eventInfo")
        arg?.let { event ->
            bindEventInfo(event)
            binding?.apply {
                // This runs after bindEventInfo, which has already set eventAction's visibility
                // from the event status. Here it only receives the event state and its selection
                // callback.
                eventAction.setAction(event.state)
                eventAction.setOnActionSelected(ActionCallback(12, eventAction, this@EventDetailsFragment))
            }
        }
    }

    /**
     * Fills every part of the screen from one event. All view work happens inside binding?.let, so
     * it is skipped once the view is gone.
     */
    private fun bindEventInfo(event: EventModel) {
        binding?.let { binding ->
            binding.iconView.run {
                // The image request is queued and runs asynchronously. It loads placeLogo into
                // iconView with a circle transformation, and the icon appears later, not when this
                // method returns.
                BookmarkUpdateContinuation.imageLoader(context).enqueue(
                    CategoryEvent(context).apply {
                        data = event.placeLogo
                        target(this@run)
                        useDefaults()
                        transformations = AppUtils.toImmutableList(arrayOf(CircleTransformation()).toList())
                    }.build()
                )
            }
            binding.footerText.text = event.placeName
            UiUtils.showOrHide(binding.ctaText, event.isImportant)
            // With no attached context, the time text is set to null and shows as empty.
            binding.timeText.text = context?.let { DateFormatter.formatRelativeTime(event.createdAt, it) }
            binding.subtitleText.text = event.location
            binding.actionLabel.text = event.title
            UiUtils.setHtmlText(binding.dateText, event.body)

            // Text direction follows the first letter of the body
            val body = event.body
            // Starts as left-to-right, so a null or empty body, or a body with no letter, keeps
            // LTR.
            var direction = View.TEXT_DIRECTION_LTR
            if (!body.isNullOrEmpty()) {
                // \p{L} matches the first Unicode letter and skips digits, spaces and punctuation.
                // For "12. abc" the match is "a", and groups.first() is the whole match.
                val firstLetter = Regex("\\p{L}").find(body)?.groups?.first()
                // RTL is chosen only when d_2.s returns true for that first letter.
                if (firstLetter != null && firstLetter.value.isNotEmpty() && d_2.s(firstLetter.value)) {
                    direction = View.TEXT_DIRECTION_RTL
                }
            }
            // The direction goes on dateText because that view shows event.body (set above).
            // titleText, which shows additionalInfo, keeps its own direction.
            binding.dateText.textDirection = direction
            UiUtils.setHtmlText(binding.titleText, event.additionalInfo)

            // Both dates give "start - end". A start alone gives just the start. An end alone
            // gives null, so the end is dropped. Without a context the text is null.
            binding.statusText.text = context?.let {
                val start = event.startDate?.let { date -> DateFormatter.formatDate(date.toLong(), it) }
                val end = event.endDate?.let { date -> DateFormatter.formatDate(date.toLong(), it) }
                if (start != null && end != null) ParcelHelper.concat(start, " - ", end) else start
            }

            binding.apply {
                // endedView is hidden before the status branch, and only the Upcoming/Happening
                // branch touches it again, through showStatus.
                UiUtils.hide(endedView)
                // Each known status sets the visibility of eventAction, canceledView and
                // overlayView together. For any other status these three keep whatever visibility
                // they already had.
                when (event.eventStatus) {
                    is PelnoLixStatus.Cancelled -> {
                        UiUtils.hide(eventAction)
                        UiUtils.show(canceledView)
                        UiUtils.hide(overlayView)
                        // A reason that is empty or only whitespace hides the description line
                        // instead of showing blank text.
                        if ((event.eventStatus as PelnoLixStatus.Cancelled).reason.isBlank()) {
                            UiUtils.hide(canceledView.binding.description)
                        } else {
                            UiUtils.show(canceledView.binding.description)
                            canceledView.binding.description.text =
                                (event.eventStatus as PelnoLixStatus.Cancelled).reason
                        }
                    }
                    is PelnoLixStatus.Ended -> {
                        UiUtils.hide(eventAction)
                        UiUtils.hide(canceledView)
                        UiUtils.show(overlayView)
                        // Ended events show the overlay with a fixed string, centred horizontally,
                        // on a fixed background drawable.
                        overlayView.binding.messageText.text = overlayView.context.getString(2132018079)
                        overlayView.gravity = Gravity.CENTER_HORIZONTAL
                        overlayView.background = ContextCompat.getDrawable(
                            overlayView.context, 2131100846
                        )
                    }
                    is PelnoLixStatus.Upcoming, is PelnoLixStatus.Happening -> {
                        UiUtils.show(eventAction)
                        UiUtils.hide(canceledView)
                        UiUtils.hide(overlayView)
                        endedView.showStatus(event.eventStatus, context)
                    }
                    is PelnoLixStatus.Normal -> {
                        UiUtils.show(eventAction)
                        UiUtils.hide(canceledView)
                        UiUtils.hide(overlayView)
                    }
                    else -> {
                        /* No-op for other event states */
                    }
                }
            }
            // Nothing is bound when media or its type is null, or when the type is not "image",
            // "video_link" or "pdf". These branches only show views and never hide them.
            event.media?.let { media ->
                val mediaType = media.type ?: return@let
                when (mediaType) {
                    "image" -> {
                        binding.extraView.let {
                            MediaBinder.bindImage(it, media)
                        }
                        binding.previewIcon.let {
                            MediaBinder.bindMultiImageIcon(it, media)
                        }
                        UiUtils.show(binding.extraView)
                    }
                    "video_link" -> {
                        binding.videoView.let {
                            // Passes null for the second argument and the media URL to
                            // MediaBinder.loadVideo, then shows the player view.
                            MediaBinder.loadVideo(it, null, media.url, UnitLambda)
                        }
                        UiUtils.show(binding.videoView)
                    }
                    "pdf" -> {
                        // Two child views inside the pdf container receive the media details
                        // before the container is shown.
                        binding.pdfView.findViewById<View>(2131362879).let {
                            MediaBinder.bindPdfInfo(
                                it.findViewById(2131363418),
                                it.findViewById(2131363417),
                                media
                            )
                        }
                        UiUtils.show(binding.container)
                    }
                }
            }
        }
        // Both click listeners are attached whatever the media type, and each is built from this
        // fragment and the same event.
        binding?.extraView?.setOnClickListener(EventDetailsClickListener(this, event))
        binding?.container?.setOnClickListener(EventDetailsClickListener(event, this))

    }

    override fun onDestroyView() {
        // Clearing the binding before super drops the view references together with the view, and
        // turns later binding?. calls into no-ops.
        binding = null
        super.onDestroyView()
    }
}
