/*
 * Shows a general or poll feed notification in a recycled card view. bind stores the item as a
 * ViewGeneralNotification and sets the like, voucher and bookmark state. bindImageVisibility then
 * picks the media area (video, pdf or image) and fills the labels, date, level dots, expiry and
 * audio. The calendar, like and voucher setters read the notification field that bind stores, so
 * they attach nothing until bind has run with a ViewGeneralNotification. Their listeners keep the
 * item they were given, so they must be set again after each rebind. unbind releases the Glide
 * image so a reused card shows a plain placeholder.
 */
package app.feed.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.bootstrap.GlideRequestManager
import app.compose.ActionLambda
import app.delegate.BaseViewHolder
import app.dispatch.CompositeLambda
import app.feed.click.DateFormatter
import app.feed.click.FeedActionClickListener
import app.feed.click.LocalizedStrings
import app.feed.click.WebViewUtils
import app.feed.view.NotificationItem
import app.feed.view.ViewGeneralNotification
import app.media.MediaBinder
import app.ui.search.UiUtils
import app.util.StringUtils
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import feed.adapter.AdapterItemCallback
import feed.adapter.AdapterValueCallback
import feed.click.DispatchClickListener
import feed.source.BeaconLogMapper

class NotificationViewHolder2(
    resourceProvider: LocalizedStrings,
    webViewUtils: WebViewUtils,
    glide: GlideRequestManager,
    val view: View,
) : BaseViewHolder(view), NotificationItemView {

    @JvmField
    var onActionCallback: AdapterItemCallback? = null

    @JvmField
    var onSecondaryCallback: AdapterItemCallback? = null

    /**
     * Stored by setLikeHandler. setLikeAction takes its callback as a parameter instead of reading
     * this field.
     */
    @JvmField
    var feedCallback: AdapterValueCallback? = null

    /**
     * Set by bind through a safe cast, so it is null when the bound item is any other
     * NotificationItem. Methods that read it then skip their work.
     */
    @JvmField
    var notification: ViewGeneralNotification? = null

    /**
     * This getter and the two after it call findViewById on every call. Repeated calls inside one
     * bind each do a fresh lookup.
     */
    fun getImageView(): AppCompatImageView =
        view.findViewById(R.id.notification_img)

    fun getVideoPlayer(): YouTubePlayerView = view.findViewById(R.id.notification_video)

    fun getPdfContainer(): ConstraintLayout = view.findViewById(R.id.pdf_container)

    fun setMediaContainerVisible(visible: Boolean) {
        val container = view.findViewById<View>(R.id.media_container)
        if (visible) {
            UiUtils.show(container)
        } else {
            UiUtils.hide(container)
        }
    }

    /**
     * The whole card gets one DispatchClickListener, built with this holder, so it can read the
     * holder's state when the click happens.
     */
    override fun setItemClickListener(onAction: AdapterItemCallback) {
        view.setOnClickListener(DispatchClickListener(13, this, onAction))
    }

    override fun setPdfClickListener(callback: CompositeLambda) {
        getPdfContainer().setOnClickListener(
            DispatchClickListener(12, this, callback)
        )
    }

    /**
     * The state set here must be set in both directions on every bind, because the views are
     * reused from a previous item.
     */
    override fun bind(notificationView: NotificationItem) {
        notification = notificationView as? ViewGeneralNotification

        val isLiked = notification?.liked == true

        val root = view
        val likeAnimation = root.findViewById<LottieAnimationView>(R.id.img_notification_like)
        // The like animation is moved to half progress either way; the boolean picks which state
        // it shows.
        if (isLiked) UiUtils.setLottieHalfProgress(likeAnimation, true)
        else UiUtils.setLottieHalfProgress(likeAnimation, false)


        val voucherContainer = root.findViewById<View>(R.id.layout_content_voucher)
        val voucher = notification?.voucher
        if (voucher != null) {
            UiUtils.show(voucherContainer)

            val theme = voucher.theme

            // Find internal container views
            val containerView = root.findViewById<View>(R.id.layout_content_voucher)
            val iconView = containerView?.findViewById<AppCompatImageView>(R.id.image_voucher_icon)
            val largeTextView = containerView?.findViewById<AppCompatTextView>(R.id.tv_voucher_large_text)
            val primaryTextView = containerView?.findViewById<AppCompatTextView>(R.id.tv_voucher_primary_text)

            // Update colors if views exist
            largeTextView?.let { tv ->
                tv.setTextColor(
                    ContextCompat.getColor(
                        containerView.context,
                        when (theme) {
                            // For example, theme 4 gives large text DynamicColor1, primary text
                            // AppThemeWhite and icon ico_theme4. An unknown theme such as 7 gives
                            // AppThemeWhite for both texts.
                            1 -> R.color.AppThemeWhite
                            2 -> R.color.LimeDarkGreen
                            3 -> R.color.DarkYellow
                            4 -> R.color.DynamicColor1
                            5 -> R.color.LimeDarkGreen
                            else -> R.color.AppThemeWhite
                        }
                    )
                )
            }

            primaryTextView?.let { tv ->
                tv.setTextColor(
                    ContextCompat.getColor(
                        containerView.context,
                        when (theme) {
                            1 -> R.color.MediumGray
                            2 -> R.color.TextColorGreen
                            3 -> R.color.DarkYellow
                            4 -> R.color.AppThemeWhite
                            5 -> R.color.SoftWhite
                            else -> R.color.AppThemeWhite
                        }
                    )
                )
            }

            // Theme 1 has no case of its own here and gets ico_theme1 through the else branch, the
            // same as any unknown theme.
            val drawableRes = when (theme) {
                2 -> R.drawable.ico_theme2
                3 -> R.drawable.ico_theme3
                4 -> R.drawable.ico_theme4
                5 -> R.drawable.ico_theme5
                else -> R.drawable.ico_theme1
            }
            iconView?.setImageDrawable(
                ContextCompat.getDrawable(containerView.context, drawableRes)
            )
        } else {
            UiUtils.hide(voucherContainer)
        }

        // When notification is null the plain ic_bookmark icon is shown, so a recycled card never
        // keeps a stale done state.
        val bookmarkView = root.findViewById<AppCompatImageView>(R.id.img_notification_bookmark)
        if (notification?.bookmarked == true) {
            bookmarkView.setImageResource(R.drawable.ic_bookmark_done)
        } else {
            bookmarkView.setImageResource(R.drawable.ic_bookmark)
        }
    }

    override fun setPrimaryAction(callback: AdapterItemCallback) {
        this.onActionCallback = callback
    }

    override fun setSecondaryAction(callback: AdapterItemCallback) {
        this.onSecondaryCallback = callback
    }

    /**
     * The listener keeps this particular notification. If bind has not stored one yet, no listener
     * is attached and any earlier listener stays in place.
     */
    override fun setCalendarAction(onAction: AdapterItemCallback) {
        notification?.let { notification ->
            view.findViewById<AppCompatImageView>(R.id.img_notification_calendar).setOnClickListener(
                DispatchClickListener(17, onAction, notification)
            )
        }
    }

    override fun setLikeAction(callback: AdapterValueCallback) {
        notification?.let { notification ->
            val likeView = view.findViewById<LottieAnimationView>(R.id.img_notification_like)
            // The like view is passed along with the notification, so the listener can update that
            // view itself, using mode 5.
            likeView.setOnClickListener(FeedActionClickListener(notification, likeView, callback, 5))
        }
    }

    override fun bindImageVisibility(notificationView: NotificationItem) {
        // Conversation visibility uses the parameter, not the field, so it is set even when the
        // cast in bind produced null.
        val conversationEnabled = notificationView.isAllowConversation()

        val root = view
        val conversationAction = root.findViewById<AppCompatImageView>(R.id.img_notification_conversation)
        if (conversationEnabled) {
            UiUtils.show(conversationAction)
        } else {
            UiUtils.hide(conversationAction)
        }

        val notification = notification
        // Everything after this needs the stored notification. With null, media, labels, dots and
        // audio keep whatever the reused view showed last.
        if (notification == null) {
            return
        } else {
            val media = notification.media
            if (media != null) {
                // A media type other than these three matches no branch, so the media container
                // and its children keep their previous visibility.
                when (media.type) {
                    "video_link" -> {
                        // Each branch shows one child and hides the other two, so switching types
                        // on a reused card leaves only one visible.
                        setMediaContainerVisible(true)
                        UiUtils.show(getVideoPlayer())
                        getImageView().let { UiUtils.hide(it) }
                        getPdfContainer().let { UiUtils.hide(it) }

                        MediaBinder.bindVideo(
                            getVideoPlayer(),
                            root.findViewById<AudioViewTTS>(R.id.audioView),
                            media.url,
                            ActionLambda(this, 28)
                        )
                    }

                    "pdf" -> {
                        setMediaContainerVisible(true)
                        getPdfContainer().let { UiUtils.show(it) }
                        UiUtils.hide(getVideoPlayer())
                        getImageView().let { UiUtils.hide(it) }

                        val pdfName = root.findViewById<AppCompatTextView>(R.id.tv_notification_pdf_title)
                        val pdfText = root.findViewById<AppCompatTextView>(R.id.tv_notification_pdf_subtitle)

                        BeaconLogMapper.bindPdf(pdfName, pdfText,media)
                    }

                    "image" -> {
                        setMediaContainerVisible(true)
                        getImageView().let { UiUtils.show(it) }
                        getPdfContainer().let { UiUtils.hide(it) }
                        UiUtils.hide(getVideoPlayer())
                        MediaBinder.bindImage(getImageView(), media)

                        // The multi-image icon is bound separately from the main image, using the
                        // same media.
                        MediaBinder.bindMultiImage(root.findViewById<AppCompatImageView>(R.id.multi_image_icon),media)
                    }
                }
            } else {
                // Without media the whole container is hidden; its children keep their previous
                // visibility.
                setMediaContainerVisible(false)
            }
            val translatedLabel = root.findViewById<AppCompatTextView>(R.id.tv_translated_label)
            // The label text is rebuilt even when it is hidden, so it shows the correct text
            // whenever the translated flag turns it on.
            UiUtils.showOrHide(translatedLabel, notification.translated)
            translatedLabel.text = StringUtils.join(" ", root.context.getString(R.string.translated_from), " ").append(notification.translatedFrom).toString()

            // Logo and title are hidden on every bind in this card type.
            val logoView = root.findViewById<View>(R.id.img_notification_logo).also { UiUtils.hide(it) }
            val titleView = root.findViewById<View>(R.id.tv_notification_title).also { UiUtils.hide(it) }

            val notificationDateTextView = root.findViewById<AppCompatTextView>(R.id.tvLable1).also {
                // The default text color is reapplied before the text is set, because the reused
                // view may carry a color set elsewhere.
                UiUtils.applyDefaultTextColor(it)

                it.text = DateFormatter
                    .formatRelativeTime(
                        notification.createdAt,
                        it.context
                    )
            }

            val notificationModelTextView = root.findViewById<TextView>(R.id.tv_notification_model)

            val feed = notification.feed

            // Only the Poll type gets the poll label. A null feed or any other type gets the
            // general label, and the date icon below follows the same rule.
            notificationModelTextView.text =
                if (feed?.notiType== FeedType.Poll)
                    root.context.getString(R.string.poll_notification)
                else
                    root.context.getString(R.string.general_notification)

            val dateView = root.findViewById<AppCompatImageView>(R.id.img_date_action).also {
                val iconRes = if (feed?.notiType==FeedType.Poll) R.drawable.ico_survey_icon
                else R.drawable.ico_calendar

                val icon: Drawable? =
                    it?.context?.let { it1 ->
                        ContextCompat.getDrawable(
                            it1,
                            iconRes
                        )
                    }
                it.setImageDrawable(icon)
            }

            val level1 = root.findViewById<ConstraintLayout>(R.id.cl_level1_dot)
            val level2 = root.findViewById<ConstraintLayout>(R.id.cl_level2_dot)
            val level3 = root.findViewById<ConstraintLayout>(R.id.cl_level3_dot)
            val level4 = root.findViewById<ConstraintLayout>(R.id.cl_level4_dot)

            // For levels 1 to 4 exactly one dot is shown; a null feed or any other level hides all
            // four. For example, level 3 leaves only cl_level3_dot visible.
            when (feed?.level) {
                1 -> { // Level 1 selected
                    UiUtils.show(level1)
                    UiUtils.hide(level2)
                    UiUtils.hide(level3)
                    UiUtils.hide(level4)
                }
                2 -> { // Level 2 selected
                    UiUtils.hide(level1)
                    UiUtils.show(level2)
                    UiUtils.hide(level3)
                    UiUtils.hide(level4)
                }
                3 -> { // Level 3 selected
                    UiUtils.hide(level1)
                    UiUtils.hide(level2)
                    UiUtils.show(level3)
                    UiUtils.hide(level4)
                }
                4 -> { // Level 4 selected
                    UiUtils.hide(level1)
                    UiUtils.hide(level2)
                    UiUtils.hide(level3)
                    UiUtils.show(level4)
                }
                else -> {
                    UiUtils.hide(level1)
                    UiUtils.hide(level2)
                    UiUtils.hide(level3)
                    UiUtils.hide(level4)
                }
            }

            val clContainer = root.findViewById<ConstraintLayout>(R.id.cl_container)
            val notificationDateTextView1 = root.findViewById<AppCompatTextView>(R.id.tvLable2)

            // The expiry row appears only when the feed has an expirationDate, shown as a full
            // date and time.
            val expirationDate = feed?.expirationDate
            if (expirationDate == null) UiUtils.hide(clContainer)
            else {
                UiUtils.show(clContainer)
                UiUtils.show(notificationDateTextView1)
                notificationDateTextView1.text = DateFormatter.formatFullDateTime(expirationDate,clContainer.context)
            }

            val threeLine = notification.previewBody

            // The description shows previewBody, not the full body.
            root.findViewById<AppCompatTextView>(R.id.tvDescription).text = threeLine

            root.findViewById<AppCompatTextView>(R.id.tvTitle).text = notification.title
            // The more button is hidden on every bind.
            val moreView = root.findViewById<View>(R.id.img_notification_more).apply {
                UiUtils.hide(this)
            }

            // Two callbacks are built from the same holder and notification, differing only in
            // their last argument, 0 or 1.
            BeaconLogMapper.bindAudio(
                root.findViewById<AudioViewTTS>(R.id.audioView),
                notification,
                AudioCallback(this, notification, 0),
                AudioCallback(this, notification, 1)
            )
        }
    }

    /**
     * Both image views share one callback. The index passed along is 0 for the multi-image icon
     * and 1 for the main image.
     */
    override fun setImageActions(onAction: AdapterItemCallback) {
        val container1 = view.findViewById<AppCompatImageView>(R.id.multi_image_icon)
        val container2 = getImageView()

        container1.setOnClickListener(IndexedClickListener(this, onAction, 0))
        container2.setOnClickListener(IndexedClickListener(this, onAction, 1))
    }

    override fun setConversationAction(onAction: AdapterItemCallback
    ) {
        view.findViewById<AppCompatImageView>(R.id.img_notification_conversation).setOnClickListener(
            DispatchClickListener(15, this, onAction)
        )
    }

    /**
     * This card type attaches nothing for this action.
     */
    override fun ignoreAction(onAction: AdapterItemCallback) {
        return
    }

    /**
     * The listener is bound to the current notification. When bind produced null, the voucher area
     * keeps any earlier listener.
     */
    override fun setVoucherAction(onAction: AdapterItemCallback) {
        notification?.let { notification ->
            view.findViewById<View>(R.id.layout_content_voucher)?.setOnClickListener(
                DispatchClickListener(16, onAction, notification)
            )
        }
    }

    /**
     * Unlike the calendar and voucher setters, this does not depend on notification; the listener
     * is built from the holder itself.
     */
    override fun setBookmarkAction(onAction: AdapterValueCallback) {
        view.findViewById<AppCompatImageView>(R.id.img_notification_bookmark)
            .setOnClickListener(
                DispatchClickListener(14, this, onAction)
            )
    }

    override fun setLikeHandler(callback: AdapterValueCallback) {
        this.feedCallback = callback
    }

    /**
     * The Glide request is cleared through the application context, so the pending load is
     * cancelled before the view is reused.
     */
    override fun unbind() {
        val imageView = getImageView()
        Glide.with(imageView.context.applicationContext)
            .clear(imageView)
        // A color resource is used as the placeholder, so a recycled card shows a flat background
        // instead of the previous image.
        imageView.setImageDrawable(
            ContextCompat.getDrawable(imageView.context, R.color.background_amorphous_1)
        )
    }
}
