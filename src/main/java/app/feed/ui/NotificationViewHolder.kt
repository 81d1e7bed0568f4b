/*
 * Fills one notification card from a ViewEventNotification: media, translation label, level badge,
 * title, expiry, event status and dates, bookmark and like state, audio and voucher styling. The
 * adapter calls bind first, which stores the item in generalInfo, and then calls the set*Action
 * methods to attach click listeners. The calendar, like and voucher setters read generalInfo when
 * they are called, so they attach nothing unless bind has already stored an item. Every child view
 * is found again with findViewById on each access. A recycled card is reset only in the branches
 * that explicitly show or hide a view.
 */
package app.feed.ui

import app.bootstrap.GlideRequestManager
import feed.click.DispatchClickListener
import app.common.DateTimeDefaults
import app.compose.ActionLambda
import app.delegate.BaseViewHolder
import app.dispatch.CompositeLambda
import app.feed.click.DateFormatter
import app.feed.click.FeedActionClickListener
import app.feed.click.LocalizedStrings
import app.feed.click.WebViewUtils
import app.feed.view.NotificationItem
import app.feed.view.ViewEventNotification
import app.ui.search.applyDefaultTextColor
import app.ui.search.hide
import app.ui.search.setLottieHalfProgress
import app.ui.search.show
import app.ui.search.showOrHide
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cloud.fenvatia.database.feed.model.event.PelnoLixStatus
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixActionView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixCanceledView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixEndedView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixStatusView
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import com.airbnb.lottie.LottieAnimationView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import feed.adapter.AdapterItemCallback
import feed.adapter.AdapterValueCallback
import feed.source.BeaconLogMapper
import media.MediaBinder
import time.TimeUtils

/**
 * Holds one inflated card view and implements NotificationItemView. Besides the card view, the
 * shown code uses only its own fields, the shared helper objects and the callbacks passed to the
 * setters.
 */
class NotificationViewHolder(
    resourceProvider: LocalizedStrings,
    webViewUtils: WebViewUtils,
    glide: GlideRequestManager,
    @JvmField val view: View
) : BaseViewHolder(view), NotificationItemView {
    /**
     * Set by bind to the item when it is a ViewEventNotification, and to null otherwise. The
     * calendar, like and voucher setters do nothing while it is null.
     */
    @JvmField
    var generalInfo: ViewEventNotification? = null

    /**
     * These getters are not cached, so each read runs a new findViewById on the card.
     */
    val imageView: AppCompatImageView get() = view.findViewById(R.id.notification_img)
    val pdfContainer: ConstraintLayout get() = view.findViewById(R.id.pdf_container)
    val videoView: YouTubePlayerView get() = view.findViewById(R.id.notification_video)

    @JvmField
    var likeHandler: AdapterValueCallback? = null

    /**
     * Toggles only the outer media_container. The image, PDF and video children are switched
     * separately in bind.
     */
    fun setMediaVisible(visible: Boolean) {
        val container = view.findViewById<View>(R.id.media_container)
        if (visible) {
            container.show()
        } else {
            container.hide()
        }
    }

    @JvmField
    var primaryAction: AdapterItemCallback? = null

    @JvmField
    var secondaryAction: AdapterItemCallback? = null

    /**
     * The listener gets this holder, not an item. In contrast, setCalendarAction and
     * setVoucherAction pass the generalInfo value captured when they run.
     */
    override fun setItemClickListener(onAction: AdapterItemCallback) {
        view.setOnClickListener(DispatchClickListener(11, this, onAction))
    }

    override fun setPdfClickListener(onAction: CompositeLambda) {
        pdfContainer.setOnClickListener(DispatchClickListener(7, this, onAction))
    }

    /**
     * If the cast fails, generalInfo becomes null and the whole with block is skipped, so the
     * card's views keep their last state. The voucher section below still runs and hides
     * commercial_info_container.
     */
    override fun bind(notificationView: NotificationItem) {
        val generalView = notificationView as? ViewEventNotification
        this.generalInfo = generalView

        with(view) {
            generalInfo?.let { generalInfo ->

                generalInfo.media?.let { media ->
                    when (media.type) {
                        "image" -> {
                            setMediaVisible(true)
                            imageView.show()
                            pdfContainer.hide()
                            videoView.hide()

                            imageView.also {
                                MediaBinder.bindImage(
                                    it,
                                    media
                                )
                            }

                            (findViewById<View>(R.id.multi_image_icon) as AppCompatImageView).also {
                                MediaBinder.bindMultiImageIcon(
                                    it,
                                    media
                                )
                            }
                        }
                        "video_link" -> {
                            setMediaVisible(true)
                            videoView.show()
                            imageView.hide()
                            pdfContainer.hide()

                            // The video binder also receives the card's audioView and an
                            // ActionLambda built from this holder with the code 27.
                            videoView.let {
                                MediaBinder.bindVideo(
                                    it,
                                    findViewById<AudioViewTTS>(R.id.audioView),
                                    media.url,
                                    ActionLambda(
                                        this@NotificationViewHolder,
                                        27
                                    )
                                )
                            }
                        }
                        "pdf" -> {
                            setMediaVisible(true)
                            pdfContainer.show()
                            videoView.hide()
                            imageView.hide()
                            val pdfLabel = findViewById<AppCompatTextView>(R.id.tv_notification_pdf_title)
                            val pdfHint = findViewById<AppCompatTextView>(R.id.tv_notification_pdf_subtitle)
                            // For PDFs only the title and subtitle text views are bound.
                            // pdfContainer gets its click from setPdfClickListener.
                            BeaconLogMapper.bindPdfInfo(
                                pdfLabel,
                                pdfHint,
                                media
                            )
                        }
                    }
                } ?: setMediaVisible(false)

                // Visibility follows isTranslated, but the text is set every time. For example,
                // with a "from" string of "from" and translatedFrom "fr", the text is " from fr",
                // including the leading space.
                findViewById<AppCompatTextView>(R.id.fromLanguageTextview).apply {
                    this.showOrHide(generalInfo.isTranslated)
                    text = " ${view.context.getString(R.string.from)} ${generalInfo.translatedFrom}"
                }

                // This holder always hides the logo and the standard title. The title is shown in
                // title_contact_header instead.
                findViewById<View>(R.id.img_notification_logo).hide()
                findViewById<View>(R.id.tv_notification_title).hide()
                findViewById<AppCompatTextView>(R.id.date_tv).apply {
                    this.applyDefaultTextColor()
                    // The date label shows createdAt in relative form, after its color is reset to
                    // the default.
                    text = DateFormatter.formatRelativeTime(
                        generalInfo.createdAt,
                        context
                    )
                }

                // Always set to the same update_on_ string, whatever the item holds.
                findViewById<AppCompatTextView>(R.id.last_open).setText(context.getString(R.string.update_on_))
                val sLevel1 =
                    findViewById<ConstraintLayout>(R.id.feed_level_one_card)
                val sLevel2 =
                    findViewById<ConstraintLayout>(R.id.feed_level_two_card)
                val sLevel3 =
                    findViewById<ConstraintLayout>(R.id.feed_level_three_card)
                val sLevel4 =
                    findViewById<ConstraintLayout>(R.id.feed_level_four_card)

                // Level badge: 1 informational, 2 important, 3 urgent, 4 emergency
                when (generalInfo.feed?.level) {
                    1 -> {
                        sLevel1.show()
                        sLevel2.hide()
                        sLevel3.hide()
                        sLevel4.hide()
                    }
                    2 -> {
                        sLevel1.hide()
                        sLevel2.show()
                        sLevel3.hide()
                        sLevel4.hide()
                    }
                    3 -> {
                        sLevel1.hide()
                        sLevel2.hide()
                        sLevel3.show()
                        sLevel4.hide()
                    }
                    4 -> {
                        sLevel1.hide()
                        sLevel2.hide()
                        sLevel3.hide()
                        sLevel4.show()
                    }
                    else -> {
                        sLevel1.hide()
                        sLevel2.hide()
                        sLevel3.hide()
                        sLevel4.hide()
                    }
                }

                val title = generalInfo.title
                findViewById<View>(R.id.notification_title).apply { this.hide() }
                (findViewById<AppCompatTextView>(R.id.title_contact_header)?.apply {
                    text = title
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                })

                val expWrapper =
                    findViewById<ConstraintLayout>(R.id.expiredDateWrapper)
                val expText = findViewById<AppCompatTextView>(R.id.expiredDateText)
                // With an expiration date, the wrapper and text are shown with the full date and
                // time. Without one, only the wrapper is hidden, and that also hides the text
                // inside it.
                val expirationDate = generalInfo.feed?.expirationDate
                expirationDate?.let { date ->
                    expWrapper.show()
                    expText.show()
                    expText.text =
                        DateFormatter.formatFullDateTime(date, expWrapper.context)
                } ?: expWrapper.hide()

                val content = generalInfo.previewBody
                findViewById<AppCompatTextView>(R.id.content_text).apply {
                    text = content
                }

                findViewById<View>(R.id.img_notification_more).hide()

                val eventDateText = findViewById<AppCompatTextView>(R.id.event_date_text)
                val locationText = findViewById<AppCompatTextView>(R.id.location_text)
                val tvPlaceName = findViewById<AppCompatTextView>(R.id.tvPlaceName)
                val youtubeIcon = findViewById<AppCompatImageView>(R.id.location_icon)

                val event = generalInfo.notificationEvent
                // The event block runs only when notificationEvent is non-null. Otherwise the run
                // branch below clears it.
                event?.let { event ->
                    youtubeIcon.setImageDrawable(
                        youtubeIcon?.context?.let { it1 ->
                            ContextCompat.getDrawable(
                                it1,
                                R.drawable.icon_map_pin01
                            )
                        }
                    )

                    val eventStatus = event.eventStatus
                    val cancelledView = findViewById<PelnoLixCanceledView>(R.id.cancelled_view)
                    val cancelReasonText = findViewById<AppCompatTextView>(R.id.tvCancelReason)
                    val statusView = findViewById<PelnoLixStatusView>(R.id.merge_event_status)
                    val actionView = findViewById<PelnoLixActionView>(R.id.confirm_cancel_action)
                    val endedView = findViewById<PelnoLixEndedView>(R.id.v_notification_event_ended)
                    val statusContext = statusView.context
                    // The status view is shown for any event. The when below then decides which of
                    // the action, cancelled, ended and reason views are visible. For a null status
                    // only the status view changes.
                    statusView.show()

                    when (eventStatus) {
                        is PelnoLixStatus.Cancelled -> {
                            actionView.hide()
                            cancelledView.show()
                            endedView.hide()
                            // isBlank also treats whitespace as empty. A reason of "  " shows the
                            // Cancelled status with an empty reason and hides the reason text. A
                            // non-blank reason is passed to the status view and also shown in
                            // tvCancelReason.
                            if (eventStatus.reason.isBlank()) {
                                statusView.showStatus(PelnoLixStatus.Cancelled(""), statusContext)
                                cancelReasonText.hide()
                            } else {
                                statusView.showStatus(
                                    PelnoLixStatus.Cancelled(eventStatus.reason),
                                    statusContext
                                )
                                cancelReasonText.show()
                                cancelReasonText.text = eventStatus.reason
                            }
                        }
                        is PelnoLixStatus.Ended -> {
                            actionView.hide()
                            endedView.show()
                            // For ended events, the ended view's content text is set to
                            // event_ended, centered horizontally, and given a background drawable
                            // loaded by its numeric resource id.
                            @SuppressLint("ResourceType")
                            endedView.apply {
                                (binding.contentView as AppCompatTextView).text =
                                    context.getString(R.string.event_ended)
                                setGravity(Gravity.CENTER_HORIZONTAL)
                                background = ContextCompat.getDrawable(statusContext, 2131100846)
                            }
                            cancelledView.hide()
                            cancelledView.hide()
                            cancelReasonText.hide()
                            statusView.showStatus(PelnoLixStatus.Ended(), statusContext)
                        }
                        is PelnoLixStatus.Happening -> {
                            // Happening, Upcoming and Normal differ only in the status passed to
                            // showStatus. In all three, the action view is shown and the
                            // cancelled, ended and reason views are hidden.
                            actionView.show()
                            endedView.hide()
                            cancelledView.hide()
                            cancelledView.hide()
                            cancelReasonText.hide()
                            statusView.showStatus(PelnoLixStatus.Happening(), statusContext)
                        }
                        is PelnoLixStatus.Upcoming -> {
                            actionView.show()
                            endedView.hide()
                            cancelledView.hide()
                            cancelledView.hide()
                            cancelReasonText.hide()
                            statusView.showStatus(PelnoLixStatus.Upcoming(), statusContext)
                        }
                        is PelnoLixStatus.Normal -> {
                            actionView.show()
                            cancelledView.hide()
                            endedView.hide()
                            cancelledView.hide()
                            cancelReasonText.hide()
                            statusView.showStatus(PelnoLixStatus.Normal(), statusContext)
                        }
                        null -> {}
                    }
                    val utcZone = DateTimeDefaults.utcZone
                    // tvPlaceName receives the timezone label from TimeUtils, not a place.
                    // location_text receives the event's location.
                    tvPlaceName.text = TimeUtils.timeZoneLabel()
                    locationText.text = event.location
                    val startTime = event.startTime
                    val endTime = event.endTime
                    val dateContext = eventDateText.context
                    // Strip the Thai era marker (ค.ศ.) from formatted dates
                    val updateDate = startTime?.let {
                        DateFormatter.formatWeekdayDateTime(
                            it.toLong(),
                            dateContext
                        ).replace("ค.ศ.", "")
                    }
                    val updateDateEnd =
                        endTime?.let {
                            DateFormatter.formatWeekdayDateTime(
                                it.toLong(),
                                dateContext
                            ).replace("ค.ศ.", "")
                        }
                    // The end is appended only when a start exists. With start label A and end
                    // label B the text is "A - B". With only A it is "A". With only an end it is
                    // null, so the field is cleared.
                    val updateDateText =
                        updateDate?.let { st: String ->
                            if (updateDateEnd != null) "$st - $updateDateEnd" else st
                        }
                    eventDateText.text = updateDateText
                } ?: run {
                    findViewById<View>(R.id.merge_event_status).hide()
                    findViewById<View>(R.id.confirm_cancel_action).hide()
                    findViewById<View>(R.id.v_notification_event_ended).hide()
                    findViewById<View>(R.id.cancelled_view).hide()
                    findViewById<View>(R.id.tvCancelReason).hide()
                    eventDateText.text = null
                    locationText.text = null
                }

                val isBookmark = generalInfo.isBookMark
                val bookMarkIcon = findViewById<AppCompatImageView>(R.id.img_notification_bookmark)
                // The bookmark drawable is chosen on every bind, so a recycled card never keeps
                // the other item's state.
                if (isBookmark) {
                    bookMarkIcon.setImageResource(R.drawable.feed_icon_booked)
                } else {
                    bookMarkIcon.setImageResource(R.drawable.feed_icon_bookmark_white)
                }

                val isLike = generalInfo.like
                val iconLike = findViewById<LottieAnimationView>(R.id.img_notification_like)
                // The like flag is passed straight through to setLottieHalfProgress for the Lottie
                // icon.
                if (isLike) {
                    iconLike.setLottieHalfProgress(true)
                } else {
                    iconLike.setLottieHalfProgress(false)
                }

                val pelnoLixActionView = findViewById<PelnoLixActionView>(R.id.confirm_cancel_action)
                // When the event has no eventAction, setAction is not called, so the action view
                // keeps the action from any earlier bind.
                this@NotificationViewHolder.generalInfo?.notificationEvent?.eventAction?.let {
                    pelnoLixActionView.setAction(it)
                }

                // The two AudioCallbacks differ only by index, 0 and 1, and both capture this
                // holder and the current item.
                BeaconLogMapper.bindAudio(
                    findViewById(R.id.audioView),
                    generalInfo,
                    AudioCallback(this@NotificationViewHolder, generalInfo, 0),
                    AudioCallback(this@NotificationViewHolder, generalInfo, 1)
                )
            }
        }

        // This runs outside the with block, so it also runs when generalInfo is null. In that case
        // the voucher container is hidden.
        val commercialInfo = view.findViewById<View>(R.id.commercial_info_container).apply {
            generalInfo?.voucher?.also {
                show()
            } ?: hide()
        }

        // The voucher theme picks the title color, info color and logo together. For example,
        // theme 3 gives light_blue for both texts and the no-face logo. Theme 2 gives
        // voucher_yellow_80, cyan and the hearst logo.
        generalInfo?.voucher?.let { voucher ->
            commercialInfo.apply {
                // Text colors and logo depend on the voucher theme
                val voucherColor = voucher.theme
                val imgLogo = findViewById<AppCompatImageView>(R.id.pharm_logo)
                val txTitle = findViewById<AppCompatTextView>(R.id.tx_title)
                val txInfo = findViewById<AppCompatTextView>(R.id.tx_info)
                // Title and logo use safe calls, so layouts lacking those views skip them without
                // failing.
                txTitle?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        when (voucherColor) {
                            // Any theme outside 1 to 5 gets the same title color as theme 1, which
                            // is white.
                            1 -> R.color.white
                            2 -> R.color.voucher_yellow_80
                            3 -> R.color.light_blue
                            4 -> 2131099907
                            5 -> R.color.voucher_yellow_80
                            else -> R.color.white
                        }
                    )
                )
                // Any theme outside 1 to 5 falls back to white for the info text, unlike theme 1,
                // which uses a color given by a numeric resource id.
                if (txInfo != null) {
                    ContextCompat.getColor(
                        context,
                        when (voucherColor) {
                            1 -> 2131099698
                            2 -> R.color.cyan
                            3 -> R.color.light_blue
                            4 -> R.color.white
                            5 -> 2131100858
                            else -> R.color.white
                        }
                    ).let {
                        txInfo.setTextColor(
                            it
                        )
                    }
                }

                // Any theme outside 1 to 5 gets the same logo as theme 1.
                when (voucherColor) {
                    1 -> R.drawable.voucher_logo_face_pieces
                    2 -> R.drawable.voucher_logo_hearst
                    3 -> R.drawable.voucher_logo_no_face_pieces
                    4 -> R.drawable.voucher_logo_ghost
                    5 -> R.drawable.voucher_logo_chippy
                    else -> R.drawable.voucher_logo_face_pieces
                }.also {
                    imgLogo?.setImageDrawable(ContextCompat.getDrawable(context, it))
                }
            }
        }
    }

    /**
     * Only stores the callback. No listener is attached here.
     */
    override fun setPrimaryAction(action: AdapterItemCallback) {
        this.primaryAction = action
    }

    override fun setSecondaryAction(action: AdapterItemCallback) {
        this.secondaryAction = action
    }

    /**
     * Captures the generalInfo value at call time, so it must run after bind. Called earlier, it
     * attaches nothing and the calendar icon keeps its previous listener.
     */
    override fun setCalendarAction(onAction: AdapterItemCallback) {
        generalInfo?.also {
            view.findViewById<AppCompatImageView>(R.id.img_notification_calendar).setOnClickListener(
                DispatchClickListener(8, onAction, it)
            )
        }
    }

    /**
     * Also depends on bind having run. The listener is built from the current item, the Lottie
     * view itself, the callback and the code 4.
     */
    override fun setLikeAction(onAction: AdapterValueCallback) {
        generalInfo?.also {

            view.findViewById<LottieAnimationView>(R.id.img_notification_like).let { likeView ->
                likeView.setOnClickListener(FeedActionClickListener(
                    it,
                    likeView,
                    onAction,
                    4
                ))
            }
        }
    }

    /**
     * This works on any NotificationItem, not only ViewEventNotification, and does not depend on
     * generalInfo.
     */
    override fun bindImageVisibility(notificationView: NotificationItem) {
        val hasConversation = notificationView.hasConversation()
        view.findViewById<AppCompatImageView>(R.id.img_notification_conversation).apply {
            if (hasConversation) {
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * Both views share one callback. The third argument, 0 for the multi-image icon and 1 for the
     * main image, is what sets the two listeners apart.
     */
    override fun setImageActions(onAction: AdapterItemCallback) {
        val multiImage =
            (view.findViewById<AppCompatImageView>(R.id.multi_image_icon).apply {
                setOnClickListener(
                    ItemViewClickListener(
                        this@NotificationViewHolder,
                        onAction,
                        0
                    )
                )
            })

        imageView.setOnClickListener(ItemViewClickListener(
            this@NotificationViewHolder,
            onAction,
            1
        ))
    }

    /**
     * Intentionally empty: the callback is dropped and no listener is attached.
     */
    override fun ignoreAction(onAction: AdapterItemCallback) {
    }

    /**
     * Captures generalInfo at call time like setCalendarAction. The nullable lookup lets layouts
     * without the voucher container skip the listener.
     */
    override fun setVoucherAction(onAction: AdapterItemCallback) {
        generalInfo?.also {
            view.findViewById<View?>(R.id.commercial_info_container)?.setOnClickListener(
                DispatchClickListener(10, onAction, it)
            )
        }
    }

    /**
     * Like setItemClickListener, this passes the holder rather than a captured item, here with the
     * code 6.
     */
    override fun setBookmarkAction(onAction: AdapterValueCallback) {
        view.findViewById<AppCompatImageView>(R.id.img_notification_bookmark)
            .setOnClickListener(DispatchClickListener(6, this, onAction))
    }

    /**
     * The conversation icon's listener uses the code 9. Whether the icon is visible is decided
     * separately by bindImageVisibility.
     */
    override fun setConversationAction(onAction: AdapterItemCallback) {
        view.findViewById<AppCompatImageView>(R.id.img_notification_conversation)
            .setOnClickListener(DispatchClickListener(9, this, onAction))
    }

    /**
     * Only stores the handler in likeHandler. The like click itself is wired by setLikeAction.
     */
    override fun setLikeHandler(handler: AdapterValueCallback) {
        this.likeHandler = handler
    }

    /**
     * Does nothing: listeners and bound content stay on the view until the next bind overwrites
     * them.
     */
    override fun unbind() {
    }
}
