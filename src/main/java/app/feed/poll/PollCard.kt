package app.feed.poll

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import app.time.TimeUtils
import app.ui.binding.AlertStateBinding
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.R
import feed.poll.view.fromValue
import feed.poll.view.pollStatus
import message.PollType

/**
 * The poll card of a feed row (AlertStateBinding.bind, variant 3): the question, the status line, and one row per
 * option, which reports the option's id (and that the translated text is shown) while the poll is open and unvoted.
 * The card shows once bound (the row hides it first), as the details screen's PollBinder shows its own.
 */
fun AlertStateBinding.bindPoll(feed: Feed, onOption: (String, Boolean) -> Unit) {
    val poll = feed.poll ?: return
    val context = rootView.context
    rootView.visibility = View.VISIBLE // the row hides the card until a poll is bound to it
    val (ended, status) = util.TimeUtils.pollStatus(poll, context, PollType.fromValue(poll.type))
    (alertView as TextView).text = context.getString(R.string.poll)
    (imageView as TextView).text = poll.question ?: feed.title
    (titleView as TextView).text = status
    val options = subtitleView as LinearLayout
    options.removeAllViews()
    for (option in poll.options) {
        val row = LayoutInflater.from(context).inflate(R.layout.item_view_option, options, false)
        row.findViewById<TextView>(R.id.tvTitle).text = option.title
        row.findViewById<View>(R.id.ivThumbnail).visibility = View.GONE
        row.findViewById<CompoundButton>(R.id.rbOption).isChecked = option.isSelectedItem
        row.isEnabled = !ended && !poll.hasVoted
        row.setOnClickListener { onOption(option.id.toString(), false) }
        options.addView(row)
    }
}

/** [bindPoll] as the feed card binder calls it. */
fun TimeUtils.bindAlertPoll(binding: AlertStateBinding, feed: Feed, onOption: (String, Boolean) -> Unit) =
    binding.bindPoll(feed, onOption)
