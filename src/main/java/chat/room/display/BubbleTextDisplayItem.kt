/*
 * Renders one of the user's own chat messages in a RecyclerView and tells the adapter whether two
 * items are the same message and whether their shown content matches. bindView looks up the
 * bubble's views and shows either the text or a Glide-loaded image, choosing by whether the text
 * looks like an image file name. It then sets the time, the sending, read and failed indicators,
 * the retry and delete clicks, and the link preview.
 */
package chat.room.display

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.bootstrap.*
import app.common.ImageOptions
import app.conversation2.ResourceTextUtils
import app.feed.click.LocalizedStrings
import app.media.ViewHelpers
import app.message.MessageWithPreview
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import app.ui.search.UiUtils
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.chat.room.item.ConversationUrlPreview
import com.bumptech.glide.Glide

/**
 * A message of the user's own in the chat room (res/layout/item_bubble_my.xml), as MessageViewMapper makes it from a
 * message row: its text (or its image), time, link preview, and where its sending stands: sending, sent, read, or
 * failed, when the bubble offers to send it again ([resendAction]) or to drop it ([deleteAction]), both by its uuid.
 */
data class BubbleTextDisplayItem(
    val uuid: String,
    val msg: CharSequence,
    val isText: Boolean,
    val url: String?,
    val createdDate: Long,
    val resourceProvider: LocalizedStrings,
    val message: MessageWithPreview,
    val openLinkAction: Function1<*, *>,
    val resendAction: Function1<*, *>,
    val deleteAction: Function1<*, *>,
    val isSending: Boolean,
    val isSent: Boolean,
    val isRead: Boolean,
    val isSendFailed: Boolean,
) : AdapterItem {

    override val viewType: Int
        get() = R.layout.item_bubble_my

    /**
     * Identity is the uuid alone, so a message whose sending state changes stays the same row and
     * is only rebound.
     */
    override fun isSameItem(other: Any): Boolean = other is BubbleTextDisplayItem && uuid == other.uuid

    override fun isContentSame(other: Any): Boolean {
        if (other !is BubbleTextDisplayItem) return false
        // isText, url and the three actions are not compared, so a change in only those does not
        // count as new content. The preview metadata is compared because bindView shows it.
        return uuid == other.uuid && msg == other.msg && createdDate == other.createdDate &&
            isSending == other.isSending && isSent == other.isSent && isRead == other.isRead &&
            isSendFailed == other.isSendFailed && message.preview?.urlMetaData == other.message.preview?.urlMetaData
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindView(holder: ItemViewHolder) {
        val view = holder.binding.root
        val bubbleMessage = view.findViewById<AppCompatTextView>(R.id.send_txt_my)
        val timeTextView = view.findViewById<AppCompatTextView>(R.id.send_time_txt_my)
        val bubbleImage = view.findViewById<AppCompatImageView>(R.id.send_image_view)
        val preview = view.findViewById<ConversationUrlPreview>(R.id.send_txt_preview)
        val sendingView = view.findViewById<View>(R.id.send_progress)
        val readView = view.findViewById<View>(R.id.send_read_img)
        val failedGroup = view.findViewById<View>(R.id.send_failed_group)

        bubbleMessage.text = msg
        // The test uses the message text itself, so the text is set above even when the image
        // replaces it; exactly one of the two views is shown.
        val isImage = ViewHelpers.isImageFileName(msg)
        UiUtils.showOrHide(bubbleImage, isImage)
        UiUtils.showOrHide(bubbleMessage, !isImage)
        if (isImage) {
            // An image message holds the image's path: local paths are loaded through the file:// scheme
            val path = msg.toString()
            val source = if (path.startsWith("/")) "file://$path" else path
            (Glide.with(bubbleImage.context.applicationContext) as GlideRequestManager)
                .load(source)
                .R(ImageOptions.defaultOptions)
                .U()
                .into(bubbleImage)
        }
        timeTextView.text = ResourceTextUtils.resolveResourceString(createdDate, resourceProvider)

        // The spinner hides once sending has failed, even if isSending is still set, so the
        // spinner and the failed group never show together.
        sendingView.visibility = if (isSending && !isSendFailed) View.VISIBLE else View.GONE
        readView.visibility = if (isSent && isRead) View.VISIBLE else View.GONE
        failedGroup.visibility = if (isSendFailed) View.VISIBLE else View.GONE
        // Retry and delete pass the uuid, not the item, to their actions. These listeners are set
        // on every bind, whatever the failed state.
        view.findViewById<View>(R.id.send_retry).setOnClickListener { (resendAction as (Any?) -> Any?)(uuid) }
        view.findViewById<View>(R.id.send_delete).setOnClickListener { (deleteAction as (Any?) -> Any?)(uuid) }

        val metaData = message.preview?.urlMetaData
        if (isText && metaData != null) {
            preview.bindMetaData(openLinkAction as (Any?) -> Any?, metaData)
        } else {
            // The preview is hidden explicitly because a recycled view may still show an earlier
            // message's preview.
            preview.visibility = View.GONE
        }
    }
}
