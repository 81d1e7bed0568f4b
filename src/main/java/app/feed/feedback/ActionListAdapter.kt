/*
 * Binds a list of PromptItem rows into item_prompt views held by ActionViewHolder. Each bind first
 * copies the item's icon, title and description, then swaps them for fixed resources when the
 * action is TURN_OFF or MUTE. It then wires the title click, bolds matches of a pattern in the
 * description, and shows or hides the badge icon. The bold patterns are resolved once, at
 * construction, and are picked by row position.
 */
package app.feed.feedback

import C1.c_2
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.auth2.ActionHandler
import app.delegate.BaseAdapter
import app.delegate.BaseViewHolder
import app.feed.click.LocalizedStrings
import app.feed.mapper.ActionType
import app.feed.mapper.PromptItem
import app.ui.search.UiUtils
import feed.click.DispatchClickListener
import util.TimeUtils
import java.util.regex.Pattern

class ActionListAdapter(
    val items: ArrayList<PromptItem>,
    resourceProvider: LocalizedStrings,
    val onItemClick: ActionHandler
) : BaseAdapter() {

    /**
     * Holds one entry for each listed ActionType, in this fixed order, and an entry is null when
     * that type has no boldPattern. onBindViewHolder looks entries up by row position, so row 0
     * uses the RATE entry, row 1 the FLAG entry, and so on through row 6 and DELETE.
     */
    private val boldParts = listOf(
        ActionType.RATE.boldPattern?.let { resourceProvider.getString(it) },
        ActionType.FLAG.boldPattern?.let { resourceProvider.getString(it) },
        ActionType.MUTE.boldPattern?.let { resourceProvider.getString(it) },
        ActionType.UNMUTE.boldPattern?.let { resourceProvider.getString(it) },
        ActionType.TURN_OFF.boldPattern?.let { resourceProvider.getString(it) },
        ActionType.TURN_ON.boldPattern?.let { resourceProvider.getString(it) },
        ActionType.DELETE.boldPattern?.let { resourceProvider.getString(it) }
    )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_prompt, parent, false)
        return ActionViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as ActionViewHolder
        // The item's own values go in first so the TURN_OFF and MUTE branches below can overwrite
        // them, and rows with any other action keep them.
        viewHolder.actionIcon.setBackgroundResource(items[position].code)
        viewHolder.titleText.text = items[position].title
        viewHolder.descriptionText.text = items[position].desc
        val adapter = viewHolder.adapter
        val action = adapter.items[viewHolder.adapterPosition].action
        val actionImageView = viewHolder.actionIcon
        val tv_title = viewHolder.titleText
        val tv_description = viewHolder.descriptionText
        val context = viewHolder.itemView.context
        // For example, a TURN_OFF item with persistent true shows the reactivate icon and texts in
        // place of its own title and desc, while persistent false shows the turn-off set.
        if (action === ActionType.TURN_OFF) {
            val persistent = adapter.items[viewHolder.adapterPosition].persistent
            if (persistent) {
                actionImageView.background = c_2.getDrawable(context, R.drawable.ic_prompt_reavtivate)
                tv_title.setText(R.string.prompt_heading_reactivate_suggestions)
                tv_description.setText(R.string.prompt_message_reactivate_suggestions)

            } else {
                actionImageView.background = c_2.getDrawable(context, R.drawable.ic_prompt_turn_off)
                tv_title.setText(R.string.prompt_heading_turn_off_suggestions)
                tv_description.setText(R.string.prompt_message_turn_off_suggestions)

            }
        } else if (adapter.items[viewHolder.adapterPosition].action === ActionType.MUTE) {
            val dismissible = adapter.items[viewHolder.adapterPosition].dismissible
            if (dismissible) {
                actionImageView.background = c_2.getDrawable(context, R.drawable.ic_prompt_unmute)
                tv_title.setText(R.string.prompt_heading_unmute_feed)
                tv_description.setText(R.string.prompt_message_unmute_feed)
            } else {
                actionImageView.background = c_2.getDrawable(context, R.drawable.ic_prompt_mute)
                tv_title.setText(R.string.prompt_heading_mute_feed)
                tv_description.setText(R.string.prompt_message_mute)
            }
        }
        tv_title.setOnClickListener(DispatchClickListener(27, adapter, viewHolder))
        // The text is read back only after the branches above, so the bold step works on whichever
        // description was finally set.
        val boldPart = boldParts[position]
        if (boldPart != null) {
            val boldStyle = StyleSpan(Typeface.BOLD)
            val text = tv_description.text
            // A plain String is wrapped so spans can be added, and an existing SpannableString is
            // reused in place. Any other CharSequence type is replaced by an empty one, which
            // leaves the description blank.
            val ss = when (text) {
                is String -> SpannableString(text)
                is SpannableString -> text
                else -> SpannableString("")
            }
            // The localized string is compiled as a regular expression, so characters such as dots
            // or brackets in it act as pattern syntax rather than literal text.
            val matcher = Pattern.compile(boldPart).matcher(ss)
            while (matcher.find()) {
                ss.setSpan(boldStyle, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tv_description.text = ss
        }
        val badge = items[position].badgeCount
        val channelIcon = viewHolder.channelImage
        val badgeImage = badge?.let { TimeUtils.toNumber(it) }
        if (badgeImage != null) {
            UiUtils.show(channelIcon)
            channelIcon.setBackgroundResource(badgeImage)
        } else {
            // Hiding matters here because rows are recycled: without it, a view reused from a
            // badged row would keep the old badge, and this branch also runs when toNumber gives
            // null.
            UiUtils.hide(channelIcon)
        }
    }
}
