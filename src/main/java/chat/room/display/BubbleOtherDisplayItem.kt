/*
 * Renders a received chat message as a recycler row: the sender name, the message text or image, a
 * time label, the avatar, an optional link preview and a translate label. The adapter matches rows
 * by uuid through isSameItem and uses isContentSame to decide whether a matched row must be
 * rebound. bindView then looks up each child view from the holder's root and fills it from this
 * item's fields. What the translate label shows depends on both the item's TranslationState and
 * the language saved in app preferences.
 */
package chat.room.display

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import app.auth2.AppUtils
import app.bootstrap.*
import app.common.ImageHelper
import app.common.ImageOptions
import app.conversation.display.ClickHandler
import app.conversation2.ResourceTextUtils
import app.databinding.BaseBinding
import app.delegate.AdapterPayload
import app.feed.click.LocalizedStrings
import app.media.ViewHelpers
import app.message.MessageWithPreview
import app.message.TranslationState
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import app.ui.search.UiUtils
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.chat.room.item.ConversationUrlPreview
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

data class BubbleOtherDisplayItem(
    val uuid: String,
    val msg: CharSequence,
    val isText: Boolean,
    val url: String?,
    val name: String,
    val timeSuffix: Long,
    val profileImgPath: String?,
    val resourceProvider: LocalizedStrings,
    val message: MessageWithPreview,
    val translationStatus: TranslationState,
    val allowTranslation: Boolean,
    val languageCode: String?,
    val translatedMessage: String?,
    val translatedLanguageCode: String?,
    val openLinkAction: Function1<Any?, Any?>,
    val openTranslateAction: Function1<Any?, Any?>,
) : AdapterItem {

    override val viewType: Int
        get() = R.layout.item_bubble_other

    override fun isSameItem(other: Any): Boolean{
        // Identity is the uuid alone, so an edited message with the same uuid counts as the same
        // row and only its content check decides whether it is redrawn.
        return other is BubbleOtherDisplayItem && uuid == other.uuid
    }

    override fun isContentSame(other: Any): Boolean {
        if(other !is BubbleOtherDisplayItem) return false;
        // Only these fields are compared. A change to name, avatar path, translatedMessage or
        // language codes alone does not mark the content as changed.
        return this.uuid == other.uuid &&
                this.msg == other.msg &&
                this.timeSuffix == other.timeSuffix &&
                this.message.preview?.urlMetaData == other.message.preview?.urlMetaData &&
                this.allowTranslation == other.allowTranslation &&
                this.translationStatus == other.translationStatus;
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
    }

    override fun onViewAttached(holder: ItemViewHolder) {
    }

    /**
     * Views are reused across rows, so every visibility and text set below must be set on each
     * bind, or state from a previous message would remain.
     */
    override fun bindView(holder: ItemViewHolder) {
        val context = holder.getRootContext()
        (holder.binding as? BaseBinding)?.root?.let { view ->
            val bubbleMessage = view.findViewById<AppCompatTextView>(R.id.recv_txt_other)
            val bubbleName = view.findViewById<android.widget.TextView>(R.id.sender_name_txt)
            val timeTextView = view.findViewById<android.widget.TextView>(R.id.recv_time_txt_other)
            val bubbleImage = view.findViewById<AppCompatImageView>(R.id.recv_image_view)
            val bubbleAvatar = view.findViewById<CircleImageView>(R.id.profile_img)
            val preview = view.findViewById<ConversationUrlPreview>(R.id.recv_txt_preview)
            val bubbleTranslate = view.findViewById<AppCompatTextView>(R.id.recv_txt_translate)

            bubbleMessage.text = this.msg
            // Exactly one of image and text view is shown: a message whose text looks like an
            // image file name shows the image view, and any other message shows the text.
            UiUtils.showOrHide(bubbleImage, ViewHelpers.isImageFileName(this.msg))
            UiUtils.showOrHide(bubbleMessage, !ViewHelpers.isImageFileName(this.msg))
            // The image is loaded only when isText is true and url is non-null. Otherwise the
            // image view keeps whatever it showed before.
            if(this.isText){
                this.url?.let { path ->
                    // Local paths are loaded through the file:// scheme
                    val implPath = if (path.startsWith("/")) "file://$path" else path
                    (Glide.with(bubbleImage.context.applicationContext) as GlideRequestManager)
                        .load(implPath)
                        .R(ImageOptions.defaultOptions)
                        .U()
                        .into(bubbleImage)
                }
            }

            if(this.name.isNotEmpty()){
                bubbleName.text = this.name
                UiUtils.show(bubbleName)
            }else{
                UiUtils.hide(bubbleName)
            }
            val sharedPref = AppUtils.getAppPreferences(context)
            // Falls back to "en" when no language has been saved.
            val selectedLanguage = sharedPref.getString(
                "Notification.Selected.Language",
                "en"
            ).toString()
            val translateText = this.resourceProvider.getString2(R.string.text_translate)
            val translatedText = this.resourceProvider.getString2(R.string.text_translated)
            val translateFailureText = this.resourceProvider.getString2(R.string.text_translate_failure)
            // Example: allowTranslation true, languageCode "fr", selected "en" shows the label.
            // languageCode "en" hides it. A null languageCode never equals the selected string, so
            // the label is shown.
            val showTranslateText = this.allowTranslation && (languageCode != selectedLanguage)
            val errorGroup = view.findViewById<Group>(R.id.recv_txt_translate_error_group)
            val errorTextView = view.findViewById<android.widget.TextView>(R.id.recv_txt_translate_error)
            // Cleared first so that only a FAILURE state in this bind shows the error.
            errorGroup.visibility = View.GONE
            bubbleTranslate.visibility = if(showTranslateText) View.VISIBLE else View.GONE
            if(showTranslateText){
                when(this.translationStatus){
                    TranslationState.FAILURE -> {
                        bubbleTranslate.text = translateText
                        errorTextView.text = translateFailureText
                        UiUtils.show(errorGroup)
                    }
                    TranslationState.TRANSLATING -> {
                        bubbleTranslate.text = translateText
                    }
                    TranslationState.NORMAL -> {
                        bubbleTranslate.text = translateText
                    }
                    TranslationState.TRANSLATED -> {
                        // The translation is shown only if it was made into the currently selected
                        // language. Example: translated into "de" while the user now has "en"
                        // selected, so the original text stays and the label offers translation
                        // again.
                        if(selectedLanguage == this.translatedLanguageCode){
                            bubbleTranslate.text = translatedText
                            bubbleMessage.text = this.translatedMessage
                        }else{
                            bubbleTranslate.text = translateText
                        }
                    }
                    else -> {}
                }
            }

            // Turns the stored timeSuffix into display text through the shared resource helper.
            timeTextView.text = ResourceTextUtils.resolveResourceString(this.timeSuffix, this.resourceProvider)

            ImageHelper.loadImageWithFallback(
                bubbleAvatar,
                this.profileImgPath,
                R.drawable.ic_profile_placeholder,
                36
            )
            ViewHelpers.tintTextSelectHandles(bubbleMessage, androidx.core.content.ContextCompat.getColor(context, R.color.sr_white_orange_temp))
            bubbleMessage.customSelectionActionModeCallback = InfoDialogListener()
            val metaData = this.message.preview?.urlMetaData

            // With no URL metadata the preview is hidden. With metadata, link taps go to
            // openLinkAction.
            if(metaData != null){
                preview.bindMetaData(this.openLinkAction, metaData)
            }else{
                preview.visibility = View.GONE
            }

            // The click handler receives this whole item, so it can read the item's current
            // fields.
            bubbleTranslate.setOnClickListener(ClickHandler(this, 2))

        }
    }

    override fun onBindPayload(
        payload: AdapterPayload?,
        holder: ItemViewHolder
    ) {}
}
