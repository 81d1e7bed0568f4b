package feed.poll.view

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import app.common.ImageHelper
import app.feed.ui2.SingleOption
import app.main.OptionClickListener
import app.ui.binding.FilterBinding
import cloud.fenvatia.database.feed.model.Option
import cloud.fenvatia.database.feed.model.Poll
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import com.google.android.material.radiobutton.MaterialRadioButton
import kotlin.jvm.internal.Ref
import message.PollType
import message.PollTypeResolver
import util.TimeUtils

// Names the poll binder uses: the feed details screen's picked option (none until one is picked: nothing injects it,
// OptionClickListener sets it), and the image helper's instance (the object).
val FeedDetailsActivity.getFeatureHelper: SingleOption? get() = runCatching { featureHelper }.getOrNull()
val ImageHelper.instance: ImageHelper get() = this

// The poll card's views (FilterBinding.bind, fixViewType 3): the card, the question and status texts, the result and
// option rows, the options' radio group, the "see original" toggle and the vote button
val FilterBinding.rootLayout get() = layout
val FilterBinding.subtitleText get() = labelText
val FilterBinding.titleText get() = detailView as TextView
val FilterBinding.primaryView get() = firstView
val FilterBinding.secondaryView get() = secondView
val FilterBinding.chipGroup get() = thirdItem as RadioGroup
val FilterBinding.searchBar get() = fourthItem as FrameLayout
val FilterBinding.scrollView get() = lastView as FrameLayout
val FilterBinding.voteBtn get() = scrollView

/** A poll without a type counts as a single-choice one. */
fun PollType.Companion.fromValue(value: String?): PollType = PollTypeResolver.fromValue(value ?: "")

/** Whether the poll has ended, and the status line: ended, or when it ends. */
fun TimeUtils.pollStatus(poll: Poll, context: Context, type: PollType): Pair<Boolean, String> {
    val end = poll.endDate ?: return false to ""
    val ended = end <= System.currentTimeMillis()
    return ended to if (ended) context.getString(R.string.poll_ended)
    else context.getString(R.string.poll_ends_at, DateUtils.formatDateTime(context, end, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME))
}

/** Picking an option of a single-choice poll: it alone stays checked, the vote button is enabled, the screen keeps it. */
operator fun OptionClickListener.invoke(
    binding: FilterBinding, radioButton: MaterialRadioButton, activity: FeedDetailsActivity?, option: Option,
    selected: Ref.ObjectRef<MaterialRadioButton>,
) = View.OnClickListener {
    binding.scrollView.isEnabled = true
    radioButton.isChecked = true
    activity?.featureHelper = SingleOption(option.id)
    if (selected.element != radioButton) {
        selected.element?.isChecked = false
        selected.element = radioButton
    }
}
