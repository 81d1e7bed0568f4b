package app.conversation.display

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.common.ImageHelper
import app.conversation2.ResourceTextUtils
import app.feed.click.LocalizedStrings
import app.databinding.SecondaryPanelBindingBase
import app.message.ConversationEntity
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import app.weltatec.browser.ComponentGroupItem
import app.ui.search.UiUtils
import cloud.fenvatia.database.feed.model.FeedType
import de.hdodenhof.circleimageview.CircleImageView

data class ConversationPdfDisplayItem(
    val id: Int,
    val conversation: ConversationEntity,
    val resourceProvider: LocalizedStrings,
    val onClickAction: () -> Unit,
) : AdapterItem {
    override val viewType: Int
        get() = R.layout.list_item_pdf_bubble

    override fun areItemsTheSame(other: Any): Boolean =
        other is ConversationPdfDisplayItem && id == other.id

    override fun areContentsTheSame(other: Any): Boolean =
        other is ConversationPdfDisplayItem && conversation == other.conversation

    override fun bindView(holder: ItemViewHolder) {
        val conv = conversation
        val lastMessage = conv.lastMessage
        val binding = holder.binding
        if (binding is SecondaryPanelBindingBase) {
            val clickHandler = PdfClickHandler(this, 0)
            binding.rootLayout.setOnClickListener(clickHandler)

            binding.firstItem.let { item ->
                item.subtitleText.text = conv.placeName
                ImageHelper.loadImageFromUrl(
                    item.extraView as CircleImageView,
                    conv.placeLogo,
                    R.drawable.com_facebook_profile_picture_blank_square,
                    24
                )
                item.imageView.visibility = View.VISIBLE
                lastMessage?.let {
                    item.titleText.text =
                        ResourceTextUtils.resolveResourceString(
                            lastMessage.created,
                            resourceProvider
                        )
                }
            }

            binding.secondItem.let { item ->
                (item.extraView as AppCompatTextView).apply {
                    UiUtils.setHtmlText(this, conv.notificationTitle)
                    setOnClickListener(PdfClickHandler(this@ConversationPdfDisplayItem, 1))
                }
                item.subtitleText.visibility = View.GONE
                item.titleText.text = lastMessage?.message
                val showContact = conv.notificationType == FeedType.Event
                item.extraView.apply {
                    if (showContact) {
                        item.subtitleText.visibility = View.VISIBLE
                        val startTime = conv.eventStartTime
                        val endTime = conv.eventEndTime
                        if (startTime != null && endTime != null) {
                            item.subtitleText.text =
                                ComponentGroupItem.formatEventTime(
                                    startTime,
                                    endTime,
                                    resourceProvider
                                )
                        }
                        (this as TextView).maxLines = 1
                    } else {
                        (this as TextView).maxLines = 2
                    }
                }
            }

            lastMessage?.let {

                binding.secondItem.titleText.text = it.message
                // Unread messages from others get the indicator and the highlighted background
                if (!it.isMyMessage && !it.isRead) {
                    binding.secondItem.titleText.visibility = View.VISIBLE
                    binding.firstItem.imageView.visibility = View.VISIBLE
                    binding.rootLayout.setBackgroundResource(R.drawable.item_bg_selected)
                } else {
                    binding.secondItem.titleText.visibility = View.VISIBLE
                    binding.firstItem.imageView.visibility = View.INVISIBLE
                    binding.rootLayout.setBackgroundResource(R.drawable.item_bg_normal)
                }

            }
        }
    }
}
