/*
 * Fills a feed item's poll section with its title and status, then builds either a voting form or
 * a results list from the poll's options. An open poll the user has not voted on gets one radio
 * row per option, but only for SINGLE type. An ended or voted poll gets one result card per
 * option, with a percentage and a tinted progress bar. A shared Ref holds the checked radio
 * button, so the row listeners and the vote listener see one selection. useOriginal picks original
 * over translated titles.
 */
package feed.poll.view

import util.TimeUtils
import app.common.ImageHelper
import app.feed.click.FeedActionClickListener
import app.feed.ui2.FeedViewState
import app.main.OptionClickListener
import app.ui.binding.AlertStateBinding
import app.ui.binding.FilterBinding
import app.ui.search.UiUtils
import cloud.fenvatia.database.feed.model.Poll
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import feed.click.DispatchClickListener
import views.ViewFinder
import message.PollType
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.radiobutton.MaterialRadioButton
import kotlin.jvm.internal.Ref

abstract class PollBinder {
    companion object {
        fun bindPoll(
            binding: FilterBinding,
            viewState: FeedViewState,
            useOriginal: Boolean,
            onVoteClick: (Any?) -> Unit
        ) {
            // A feed without a poll leaves the binding untouched.
            val poll: Poll = viewState.feed.poll ?: return

            val chipGroup = binding.rootLayout
            UiUtils.show(chipGroup)

            val feed = viewState.feed
            val hasBody = !feed.body.isNullOrEmpty()

            // 0 and 8 are View.VISIBLE and View.GONE, so the search bar shows only for a non-empty
            // body. Its click, set below, passes that body to navToAdditionalDetail through the
            // mode 0 ViewStateClickListener.
            binding.searchBar.visibility = if (hasBody) 0 else 8
            val pollType = PollType.fromValue(poll.type)
            // pollStatus yields whether the poll has ended and the status text shown in titleText.
            val (pollEnded, statusText) = TimeUtils.pollStatus(poll, chipGroup.context, pollType)

            val title = if (useOriginal) feed.originalTitle else feed.title
            (binding.subtitleText as TextView).text = title
            binding.titleText.text = statusText
            (binding.searchBar as FrameLayout).setOnClickListener(ViewStateClickListener(useOriginal, viewState))

            val linearLayout2Primary = binding.secondaryView as LinearLayout
            val linearLayoutPrimary = binding.primaryView as LinearLayout
            val radioGroup = binding.chipGroup as RadioGroup
            val frameLayout = binding.scrollView as FrameLayout
            // The voting form is built only while the poll is open and unvoted; otherwise control
            // falls through to the results list at the end.
            if (!pollEnded && !poll.hasVoted) {
                UiUtils.hide(linearLayoutPrimary)
                UiUtils.show(frameLayout)
                // Only SINGLE polls build a form here. MULTIPLE hides the vote area and option
                // group. Any other type returns with the vote area shown and nothing built.
                if (pollType != PollType.SINGLE) {
                    if (pollType == PollType.MULTIPLE) {
                        UiUtils.hide(frameLayout)
                        UiUtils.hide(radioGroup)
                        return
                    }
                    return
                }
                val optionTextCallback = OptionTextCallback(viewState, 1)
                // Holds the checked button. Every OptionClickListener and the
                // FeedActionClickListener share it, so a choice made on one row is what the vote
                // click sees.
                val objectRef = Ref.ObjectRef<MaterialRadioButton>()
                val context = chipGroup.context
                val feedDetailsActivity = context as? FeedDetailsActivity
                // This is null when the context is not a FeedDetailsActivity, so no option starts
                // checked.
                val selectedOption = feedDetailsActivity?.getFeatureHelper
                UiUtils.show(radioGroup)
                UiUtils.hide(linearLayout2Primary)
                // The vote area starts disabled and is enabled below only when a stored selection
                // matches an option.
                frameLayout.isEnabled = false
                // Clearing first keeps a rebind from adding a second set of rows.
                radioGroup.removeAllViews()
                // Option images are shown only when at least one option has an image
                val hasOptionImage = poll.options.any { it.imageURL != null }
                for (option in poll.options) {
                    val optionView = LayoutInflater.from(chipGroup.context).inflate(R.layout.item_view_option, radioGroup, false)
                    // A layout lacking any of these three views fails at once with a
                    // NullPointerException naming the missing id.
                    val ivThumbnail = ViewFinder.findView(optionView, R.id.ivThumbnail) as ShapeableImageView?
                        ?: throw NullPointerException("Missing required view with ID: " + optionView.resources.getResourceName(R.id.ivThumbnail))
                    val tvTitle = ViewFinder.findView(optionView, R.id.tvTitle) as AppCompatTextView?
                        ?: throw NullPointerException("Missing required view with ID: " + optionView.resources.getResourceName(R.id.tvTitle))
                    val optionLayout = optionView as LinearLayoutCompat
                    val materialRadioButton = ViewFinder.findView(optionView, R.id.rbOption) as MaterialRadioButton?
                        ?: throw NullPointerException("Missing required view with ID: " + optionView.resources.getResourceName(R.id.rbOption))
                    // The button takes the option's id, so the id RadioSelectLambda reads from a
                    // checked button is the option's id.
                    materialRadioButton.id = option.id
                    if (selectedOption != null && selectedOption.optionId == option.id) {
                        frameLayout.isEnabled = true
                        materialRadioButton.isChecked = true
                        objectRef.element = materialRadioButton
                    }
                    tvTitle.text = if (useOriginal) option.originTitle else option.title
                    // For image URLs [null, "a.png"] both thumbnails are visible, and the first
                    // loads with no URL over the color resource.
                    ivThumbnail.visibility = if (hasOptionImage) 0 else 8
                    ImageHelper.instance.loadThumbnail(ivThumbnail, option.imageURL, R.color.bg_eaaad6, false)
                    ivThumbnail.setOnClickListener(DispatchClickListener(3, option, optionTextCallback))
                    optionLayout.setOnClickListener(OptionClickListener(binding, materialRadioButton, feedDetailsActivity, option, objectRef))
                    radioGroup.addView(optionLayout)
                }
                // The vote area's click gets the shared selection and onVoteClick.
                frameLayout.setOnClickListener(FeedActionClickListener(binding, objectRef, onVoteClick, 3))
                return
            }
            val resultTextCallback = OptionTextCallback(viewState, 0)
            // The results list hides the voting views and rebuilds one card per option from
            // scratch.
            UiUtils.hide(radioGroup)
            UiUtils.hide(linearLayout2Primary)
            UiUtils.show(linearLayoutPrimary)
            UiUtils.hide(frameLayout)
            linearLayoutPrimary.removeAllViews()
            // Option images are shown only when at least one option has an image
            val hasOptionImage = poll.options.any { it.imageURL != null }
            for (option in poll.options) {
                val layoutInflater = LayoutInflater.from(chipGroup.context)
                val profileCard = AlertStateBinding.inflateProfileCard(layoutInflater, linearLayoutPrimary)
                (profileCard.imageView as TextView).text = if (useOriginal) option.originTitle else option.title
                (profileCard.subtitleView as TextView).text = option.votePercentage.toString() + "%"
                val visibility = if (hasOptionImage) 0 else 8
                val alertView = profileCard.alertView
                val resultThumbnail = alertView as ShapeableImageView
                resultThumbnail.visibility = visibility
                ImageHelper.instance.loadThumbnail(resultThumbnail, option.imageURL, R.color.bg_eaaad6, false)
                // Thumbnail taps go to DispatchClickListener with the option and a callback that
                // forwards strings to navToPollImage.
                resultThumbnail.setOnClickListener(DispatchClickListener(4, option, resultTextCallback))
                // One value drives both the text and the bar: 42 shows "42%" and sets progress to
                // 42.
                val votePercentage = option.votePercentage
                val titleView = profileCard.titleView
                val contentLoadingProgressBar = titleView as ContentLoadingProgressBar
                contentLoadingProgressBar.progress = votePercentage
                val rootView = profileCard.rootView
                val root = rootView as ConstraintLayout
                // The user's own choice (isSelectedItem) is tinted green; every other option gets
                // the muted color.
                contentLoadingProgressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(root.context, if (option.isSelectedItem) R.color.default_green else R.color.text_muted))
                linearLayoutPrimary.addView(root)
            }
        }
    }
}
