package app.conversation.display

import android.view.View
import app.common.ImageHelper
import app.conversation2.ResourceTextUtils
import app.feed.click.LocalizedStrings
import app.databinding.ControlsBindingBase
import app.databinding.HeaderBinding
import app.databinding.ItemCardBinding
import app.message.ConversationEntity
import app.recycler.AdapterItem
import app.recycler.ItemViewHolder
import app.weltatec.browser.ComponentGroupItem
import cloud.fenvatia.database.feed.model.FeedType
import de.hdodenhof.circleimageview.CircleImageView

data class ConversationTextDisplayItem(
    val id: Int,
    val conversation: ConversationEntity,
    val resourceProvider: LocalizedStrings,
    val onClickAction: () -> Unit,
) : AdapterItem {
    override val viewType: Int
        get() = R.layout.list_item_text_bubble

    override fun areItemsTheSame(other: Any): Boolean =
        other is ConversationTextDisplayItem && id == other.id

    override fun areContentsTheSame(other: Any): Boolean =
        other is ConversationTextDisplayItem && conversation == other.conversation

    override fun bindView(holder: ItemViewHolder) {
        val conv = conversation
        val lastMessage = conv.lastMessage
        val binding = holder.binding
        if (binding is ControlsBindingBase) {
            val clickHandler = TextClickHandler(this, 0)
            binding.rootLayout.setOnClickListener(clickHandler)

            ItemCardBinding.bindWithCircleImage(binding.root).apply {
                subtitleText.text = conv.placeName
                val extraView = extraView as CircleImageView
                ImageHelper.loadImageFromUrl(
                    extraView,
                    conv.placeLogo,
                    R.drawable.com_facebook_profile_picture_blank_square,
                    24
                )
                imageView.visibility = View.VISIBLE
                lastMessage?.let {
                    titleText.text =
                        ResourceTextUtils.resolveResourceString(
                            lastMessage.created,
                            resourceProvider
                        )
                    // Unread messages from others get the indicator and the highlighted background
                    if (!it.isMyMessage && !it.isRead) {
                        imageView.visibility = View.VISIBLE
                        binding.rootLayout.setBackgroundResource(R.drawable.item_bg_selected)
                    } else {
                        imageView.visibility = View.INVISIBLE
                        binding.rootLayout.setBackgroundResource(R.drawable.item_bg_normal)
                    }
                }
            }

            val headerBinding = HeaderBinding.bind(binding.root)
            headerBinding.actionText.apply {
                text = conv.notificationTitle
                setOnClickListener(TextClickHandler(this@ConversationTextDisplayItem, 1))
            }
            headerBinding.subtitleText.visibility = View.GONE
            headerBinding.titleText.text = lastMessage?.message
            val showContact = conv.notificationType == FeedType.Event
            if (showContact) {
                headerBinding.subtitleText.visibility = View.VISIBLE
                val startTime = conv.eventStartTime
                val endTime = conv.eventEndTime
                if (startTime != null && endTime != null) {
                    headerBinding.subtitleText.text =
                        ComponentGroupItem.formatEventTime(
                            startTime,
                            endTime,
                            resourceProvider
                        )
                }
                headerBinding.actionText.maxLines = 1
            } else {
                headerBinding.actionText.maxLines = 2
            }


            lastMessage?.let {

                headerBinding.titleText.text = it.message
                headerBinding.titleText.visibility = View.VISIBLE
            }
        }
    }
}
