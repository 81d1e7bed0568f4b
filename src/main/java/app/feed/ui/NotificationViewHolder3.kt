/*
 * Binds one row of the general feed. bind casts the incoming NotificationItem to
 * ViewPollNotification and keeps it in generalInfo. bindImageVisibility then fills the media,
 * translation notice, date, level panels, expiry, audio and poll from that same record. The
 * listener setters attach DispatchClickListener, FeedClickListener or FeedActionClickListener to
 * child views. The calendar, like and voucher setters read generalInfo, so they act only after
 * bind has stored a ViewPollNotification. Child views are looked up with findViewById on each use
 * rather than cached. unbind cancels the image load and resets the picture so a recycled row shows
 * no stale media.
 */
package app.feed.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.bootstrap.GlideRequestManager
import app.delegate.BaseViewHolder
import app.dispatch.CompositeLambda
import app.feed.attachment.bindAudio
import app.feed.attachment.bindPdf
import app.feed.click.DateFormatter
import app.feed.click.FeedActionClickListener
import app.feed.click.LocalizedStrings
import app.feed.click.WebViewUtils
import app.feed.media.bindImage
import app.feed.media.bindMultiImage
import app.feed.media.bindVideo
import app.feed.poll.bindPoll
import feed.click.DispatchClickListener
import feed.adapter.AdapterItemCallback
import feed.adapter.AdapterValueCallback
import app.feed.view.NotificationItem
import app.feed.view.ViewPollNotification
import app.ui.binding.AlertStateBinding
import app.ui.search.applyDefaultTextColor
import app.ui.search.hide
import app.ui.search.setLottieHalfProgress
import app.ui.search.show
import app.ui.search.showOrHide

/**
 * Notification holder for the general feed layout.
 *
 * This holder handles:
 * - Standard text, voucher info, and header.
 * - Single large media area (Image, Video, or PDF) while ensuring only one is visible at a time.
 * - Poll options and bookmark actions.
 *
 * @property view The root view of the notification item.
 */
class NotificationViewHolder3(
    resourceProvider: LocalizedStrings,
    webViewUtils: WebViewUtils,
    glide: GlideRequestManager,
    val view: View,
) : NotificationItemView, BaseViewHolder(view) {
    var onClickAction: AdapterItemCallback? = null
    /**
     * Set by bind to the bound item when it is a ViewPollNotification, and to null otherwise.
     * While it is null, the calendar, like and voucher setters attach nothing and
     * bindImageVisibility stops after the conversation icon.
     */
    var generalInfo: ViewPollNotification? = null
    /**
     * Filled by setLikeHandler, not by setBookmarkAction, which attaches its callback to the
     * bookmark button directly.
     */
    var onBookmarkAction: AdapterValueCallback? = null
    /**
     * These two hold the callbacks given to setPrimaryAction and setSecondaryAction, and each new
     * call replaces the old value.
     */
    var onLongClickAction: AdapterItemCallback? = null
    var onSwipeAction: AdapterItemCallback? = null
    /**
     * Each getter in this group runs findViewById on every read, so each access reflects the
     * current view tree and no reference is cached.
     */
    private val imageView: AppCompatImageView
        get() = view.findViewById(R.id.notification_img)

    private val pdfContainer: ConstraintLayout
        get() = view.findViewById(R.id.pdf_container)

    private val videoView: YouTubePlayerView
        get() = view.findViewById(R.id.notification_video)

    /**
     * Shows or hides the parent of the image, PDF and video views. bindImageVisibility opens it
     * for a recognised media type and closes it only when the item has no media at all.
     */
    private fun setMediaContainerVisible(visible: Boolean) {
        val root = view
        val container = root.findViewById<ConstraintLayout>(R.id.media_container)

        if (visible) {
            container.show()
        } else {
            container.hide()
        }
    }

    /**
     * The whole row is the click target. The listener receives this holder and the callback,
     * tagged with code 20; the other DispatchClickListener setters use 18, 19, 21, 22 and 23.
     */
    override fun setItemClickListener(onClickAction: AdapterItemCallback) {
        view.setOnClickListener(DispatchClickListener(20, this, onClickAction))
    }

    /**
     * Only the PDF box is wired here. On Android, a child with its own click listener consumes the
     * tap, so tapping the PDF box does not also fire the row click.
     */
    override fun setPdfClickListener(onPdfAction: CompositeLambda) {
        pdfContainer.setOnClickListener(DispatchClickListener(18, this, onPdfAction))
    }

    /**
     * The as? cast makes an item of another type harmless rather than an error. In that case
     * generalInfo becomes null, the like animation takes its unliked state, the voucher block
     * hides and the bookmark shows empty.
     */
    override fun bind(notificationView: NotificationItem) {
        val root = view

        val notification = notificationView as? ViewPollNotification
        this.generalInfo = notification

        val isLiked = notification?.liked == true

        val likeButton = root.findViewById<LottieAnimationView>(R.id.img_notification_like)
        // Both states are written explicitly, so a recycled row that was liked for its previous
        // item is reset for the current one.
        if (isLiked) {
            likeButton.setLottieHalfProgress(true)
        } else {
            likeButton.setLottieHalfProgress(false)
        }

        val voucherContainerView = root.findViewById<View>(R.id.voucherLayout)
        // The voucher theme picks the title colour, description colour and icon. Values 1 to 5
        // each have their own combination; any other value falls back to surface, surface and the
        // reminder icon.
        if (generalInfo?.voucher == null) {
            voucherContainerView.hide()
        } else {
            voucherContainerView.show()
            generalInfo?.voucher?.let { voucher ->
                val themeId = voucher.theme
                val voucherContainer = root.findViewById<View>(R.id.voucherLayout)
                val voucherIcon = voucherContainer?.findViewById<AppCompatImageView>(R.id.imgVoucherIcon)
                val voucherTitle = voucherContainer?.findViewById<AppCompatTextView>(R.id.voucherTitle)
                val voucherDescription = voucherContainer?.findViewById<AppCompatTextView>(R.id.voucherDescription)

                // Worked example: theme 3 makes the title, description and icon all orange. Themes
                // 2 and 5 share the PrimaryLightColor title but differ in description colour and
                // icon.
                voucherTitle?.setTextColor(
                    ContextCompat.getColor(
                        voucherContainer.context, when (themeId) {
                            1 -> R.color.surface
                            2 -> R.color.PrimaryLightColor
                            3 -> R.color.orangeNotification
                            4 -> R.color.lightGreen
                            5 -> R.color.PrimaryLightColor
                            else -> R.color.surface
                        }
                    )
                )

                voucherDescription?.setTextColor(
                    ContextCompat.getColor(
                        voucherContainer.context, when (themeId) {
                            1 -> R.color.blueB5C0FF
                            2 -> R.color.PinkishRedLight
                            3 -> R.color.orangeNotification
                            4 -> R.color.surface
                            5 -> R.color.green44BF41
                            else -> R.color.surface
                        }
                    )
                )

                val iconResId = when (themeId) {
                    1 -> R.drawable.ic_voucher_reminder
                    2 -> R.drawable.ic_voucher_notification
                    3 -> R.drawable.ic_voucher_orange
                    4 -> R.drawable.ic_voucher_green
                    5 -> R.drawable.ic_voucher_light
                    else -> R.drawable.ic_voucher_reminder
                }

                voucherIcon?.setImageDrawable(
                    ContextCompat.getDrawable(
                        voucherContainer.context, iconResId
                    )
                )
            }
        }

        // As with the like button, both bookmark images are set explicitly, so a reused row never
        // keeps the previous item's bookmark state.
        val isBookmarked = generalInfo?.bookmarked == true

        val bookmarkButton = root.findViewById<AppCompatImageView>(R.id.img_notification_bookmark)
        if (isBookmarked) {
            bookmarkButton.setImageResource(R.drawable.ic_bookmark)
        } else {
            bookmarkButton.setImageResource(R.drawable.ic_bookmark_empty)
        }
    }

    override fun setPrimaryAction(onLongClickAction: AdapterItemCallback) {
        this.onLongClickAction = onLongClickAction
    }

    override fun setSecondaryAction(onSwipeAction: AdapterItemCallback) {
        this.onSwipeAction = onSwipeAction
    }

    /**
     * Reads generalInfo, so calling this before bind, or for an item that is not a
     * ViewPollNotification, attaches nothing. Any listener set for an earlier item then stays on
     * the icon. Here the callback is passed before the item, whereas the row click passes the
     * holder.
     */
    override fun setCalendarAction(onCalendarAction: AdapterItemCallback) {
        generalInfo?.let {
            val root = view
            val scheduleIcon = root.findViewById<AppCompatImageView>(R.id.img_notification_calendar)
            scheduleIcon.setOnClickListener(DispatchClickListener(19, onCalendarAction, it))
        }
    }

    /**
     * The listener gets the item, the button itself, the value callback and the code 6. As with
     * the calendar setter, nothing is attached while generalInfo is null.
     */
    override fun setLikeAction(onLikeAction: AdapterValueCallback) {
        generalInfo?.let {
            val root = view
            val likeButton = root.findViewById<LottieAnimationView>(R.id.img_notification_like)

            likeButton.setOnClickListener(
                FeedActionClickListener(it, likeButton, onLikeAction, 6)
            )
        }
    }

    /**
     * Conversation icon visibility comes from the item passed in, but everything after it comes
     * from generalInfo as set by the last bind. The two must therefore refer to the same item, and
     * bind must run first.
     */
    override fun bindImageVisibility(notificationView: NotificationItem) {
        val isConversation = notificationView.isAllowConversation()
        val root = view
        val imgNotificationView = root.findViewById<AppCompatImageView>(R.id.img_notification_conversation)

        if (isConversation) {
            imgNotificationView.show()
        } else {
            imgNotificationView.hide()
        }

        // Without a ViewPollNotification the method stops here. Media, date, level panels, expiry,
        // audio and poll are left as the previous binding set them.
        val info = generalInfo ?: return
        info.let {
            // Each known type opens the container, shows its own view and hides the other two. An
            // unrecognised type string changes nothing, while null media closes the container.
            info.media?.let { media ->
                when (media.type) {
                    "image" -> {
                        setMediaContainerVisible(true)
                        imageView.show()
                        pdfContainer.hide()
                        videoView.hide()
                        imageView.bindImage(media)
                        val multiImage = root.findViewById<View>(R.id.multi_image_icon) as AppCompatImageView
                        multiImage.bindMultiImage(media)
                    }

                    "pdf" -> {
                        setMediaContainerVisible(true)
                        pdfContainer.show()
                        videoView.hide()
                        imageView.hide()
                        // bindPdf runs on the title view and also receives the subtitle view,
                        // filling both from the same media record.
                        root.findViewById<AppCompatTextView>(R.id.tv_notification_pdf_title).apply {
                            bindPdf(
                                root.findViewById<AppCompatTextView>(R.id.tv_notification_pdf_subtitle),
                                media, )
                        }
                    }

                    "video_link" -> {
                        setMediaContainerVisible(true)
                        videoView.show()
                        imageView.hide()
                        pdfContainer.hide()

                        // Besides the URL, the video binding receives the row's AudioViewTTS and
                        // pauseTTS as its play hook.
                        videoView.bindVideo(
                            root.findViewById<AudioViewTTS>(R.id.audioView),
                            media.url,
                            play = this::pauseTTS,
                        )
                    }

                    else -> {}
                }
            } ?: run {
                setMediaContainerVisible(false)
            }
        }

        // Visibility follows info.translated. The text is rebuilt on every bind as a leading
        // space, the prompt string, a space and translatedFrom.
        root.findViewById<AppCompatTextView>(R.id.translationNotice).apply {
            showOrHide(info.translated)
            text =
                StringBuilder(" ").append(root.context.getString(R.string.acl_prompt))
                    .append(" ").append(info.translatedFrom).toString()
        }

        // The logo, title, more button and layoutDependantVideo are hidden on every bind, and
        // nothing in this class shows them again.
        with(root.findViewById<View>(R.id.img_notification_logo)) {
            hide()
        }

        root.findViewById<View>(R.id.tv_notification_title).hide()

        // The default colour is restored before the relative time derived from createdAt is
        // written.
        with(root.findViewById<AppCompatTextView>(R.id.tvNotificationDate)) {
            applyDefaultTextColor()
            val timestamp = info.createdAt
            val currentContext = context
            text = DateFormatter.formatRelativeTime(timestamp, currentContext)
        }

        root.findViewById<AppCompatTextView>(R.id.itemInfoView).text =
            root.context.getString(R.string.activity)

        // Poll feeds get the emergency drawable. Every other type, including a null feed, where
        // the comparison is false, gets ons_title.
        with(root.findViewById<AppCompatImageView>(R.id.imgNoticesCount)) {
            val iconRes = if (info.feed?.notiType == FeedType.Poll) {
                R.drawable.emergency
            } else {
                R.drawable.ons_title
            }
            setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        }

        val feedInfo = info.feed
        val isInformationalView = root.findViewById<ConstraintLayout>(R.id.mediaOnNews)
        val isImportantView = root.findViewById<ConstraintLayout>(R.id.videoPdfExamContainer)
        val isUrgentView = root.findViewById<ConstraintLayout>(R.id.itemEmpty)
        val isEmergencyView = root.findViewById<ConstraintLayout>(R.id.StatisticsGraph)

        // Levels 1 to 4 each show exactly one of the four panels; for example, level 3 shows only
        // itemEmpty. Any other level, or a null feed, hides all four.
        when (feedInfo?.level) {
            1 -> {
                isInformationalView.show()
                isImportantView.hide()
                isUrgentView.hide()
                isEmergencyView.hide()
            }

            2 -> {
                isInformationalView.hide()
                isImportantView.show()
                isUrgentView.hide()
                isEmergencyView.hide()
            }

            3 -> {
                isInformationalView.hide()
                isImportantView.hide()
                isUrgentView.show()
                isEmergencyView.hide()
            }

            4 -> {
                isInformationalView.hide()
                isImportantView.hide()
                isUrgentView.hide()
                isEmergencyView.show()
            }

            else -> {
                isInformationalView.hide()
                isImportantView.hide()
                isUrgentView.hide()
                isEmergencyView.hide()
            }
        }

        val expDateView = root.findViewById<ConstraintLayout>(R.id.expiration_layout)
        val expDateTextView = root.findViewById<AppCompatTextView>(R.id.tvExpirationDate)
        val expireDate = feedInfo?.expirationDate

        // A null feed also lands here, because expireDate is then null.
        if (expireDate == null) {
            expDateView.hide()
        } else {
            with(expDateView) {
                show()
                expDateTextView.show()
            }

            val timestamp = expireDate
            val currentContext2 = expDateView.context
            expDateTextView.text =
                DateFormatter.formatFullDateTime(timestamp, currentContext2)
        }

        root.findViewById<View>(R.id.img_notification_more).hide()

        // Two TtsStateListener instances are attached for the same holder and item, distinguished
        // only by 0 and 1.
        root.findViewById<AudioViewTTS>(R.id.audioView).bindAudio(
            info,
            TtsStateListener(this, info, 0),
            TtsStateListener(this, info, 1),
        )

        root.findViewById<View>(R.id.layoutDependantVideo).hide();

        // The poll binding is recreated from poll_view on each bind and only when the item has a
        // feed. Without a feed, the poll view keeps its earlier content. Option picks are routed
        // to refreshPoll.
        feedInfo?.let {
            val pollBinding = AlertStateBinding.bind(root.findViewById(R.id.poll_view))
            pollBinding.bindPoll(feedInfo, this::refreshPoll)
        }
    }

    // An option picked on the row's poll card opens the notification (the row's click), whose details screen votes
    @Suppress("UNUSED_PARAMETER")
    fun refreshPoll(optionId: String, isOriginal: Boolean) { view.performClick() }

    // A video of the notification starts: the spoken texts stop
    fun pauseTTS() = audio.player.ui.AudioPlaybackManager.stopAll()

    /**
     * The multi-image badge and the main image share one callback. FeedClickListener receives 0
     * for the badge and 1 for the image, so the two taps can be told apart.
     */
    override fun setImageActions(onMultiImageAction: AdapterItemCallback) {
        val root = view
        val multiImage = root.findViewById<AppCompatImageView>(R.id.multi_image_icon)

        val image = imageView

        multiImage.setOnClickListener(FeedClickListener(this, onMultiImageAction, 0))
        image.setOnClickListener(FeedClickListener(this, onMultiImageAction, 1))
    }

    /**
     * Attached whether or not conversations are allowed; the icon can only be tapped when
     * bindImageVisibility has shown it.
     */
    override fun setConversationAction(onConversationAction: AdapterItemCallback) {
        val root = view
        val conversation = root.findViewById<AppCompatImageView>(R.id.img_notification_conversation)

        conversation.setOnClickListener(DispatchClickListener(21, this, onConversationAction))
    }

    /**
     * Empty body, so the dismiss callback is dropped.
     */
    override fun ignoreAction(onDismissAction: AdapterItemCallback) {}

    /**
     * Like the calendar setter, this needs generalInfo and passes the callback before the item,
     * with code 23.
     */
    override fun setVoucherAction(onVoucherAction: AdapterItemCallback) {
        generalInfo?.let {
            val root = view
            val voucherLayout = root.findViewById<View>(R.id.voucherLayout)

            voucherLayout?.setOnClickListener(
                DispatchClickListener(23, onVoucherAction, it)
            )
        }
    }

    /**
     * Works without generalInfo, passing the holder itself with code 22.
     */
    override fun setBookmarkAction(onBookmarkAction: AdapterValueCallback) {
        val root = view
        val bookmarkButton = root.findViewById<AppCompatImageView>(R.id.img_notification_bookmark)
        bookmarkButton.setOnClickListener(DispatchClickListener(22, this, onBookmarkAction))
    }

    /**
     * Only stores the callback in onBookmarkAction. Unlike setBookmarkAction, it attaches nothing
     * to a view.
     */
    override fun setLikeHandler(onBookmarkAction: AdapterValueCallback) {
        this.onBookmarkAction = onBookmarkAction
    }

    /**
     * Glide's clear cancels any pending load into the image view. The bg_image_lottie placeholder
     * then replaces the old bitmap, so a recycled row shows no stale picture. Other media, audio
     * and listeners are left as they are.
     */
    override fun unbind() {
        val currentImageView = imageView
        Glide.with(currentImageView.context.applicationContext)
            .clear(currentImageView)

        currentImageView.setImageDrawable(ContextCompat.getDrawable(currentImageView.context, R.color.bg_image_lottie))
    }

}
