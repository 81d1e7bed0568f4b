/*
 * Shows a radio group of report types for one feed and turns the checked type into a report that
 * goes to the caller. onCreateView builds the binding from the inflated layout, and onViewCreated
 * seeds selectedReportType from the feed's stored report, tints the buttons and attaches the
 * listeners. ReportTypeListener changes selectedReportType on each check change, and
 * ReportClickListener reads it on click. The secondary constructor must fill the fields before the
 * dialog is shown, and the binding exists only between onCreateView and onDestroyView.
 */
package app.feed.feedback

import app.feed.click.LocalizedStrings
import app.feed.mapper.ReportType
import app.feed.ui2.FeedActionLambda
import app.prompt.ThemedDialogFragment
import app.ui.binding.ListPageBinding
import cloud.fenvatia.database.feed.model.Feed
import app.ui.views.ViewFinder
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.iterator

class ReportDialog() : ThemedDialogFragment() {
    lateinit var provider: LocalizedStrings
    lateinit var feed: Feed
    lateinit var onSendClick: FeedActionLambda

    constructor(provider: LocalizedStrings, feed: Feed, onSendClick: FeedActionLambda) : this() {
        this.provider = provider
        this.feed = feed
        this.onSendClick = onSendClick
    }

    var binding: ListPageBinding? = null
    /**
     * Starts as the feed's stored type, so sending without touching the group reuses that type;
     * null when fromValue finds no match.
     */
    var selectedReportType: ReportType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(2131558517, container, false)
        // Look the child views up one by one and report the first one that is missing
        var missingId = 2131362093
        // Lookups are nested, so missingId names the first child that could not be found.
        val closeButton = ViewFinder.findChildViewById(view, 2131362093) as AppCompatImageButton?
        if (closeButton != null) {
            missingId = 2131362315
            // This child is only required to exist; it is not kept in the binding.
            if (ViewFinder.findChildViewById(view, 2131362315) != null) {
                missingId = 2131362984
                val typeGroup = ViewFinder.findChildViewById(view, 2131362984) as RadioGroup?
                if (typeGroup != null) {
                    missingId = 2131363380
                    val sendText = ViewFinder.findChildViewById(view, 2131363380) as AppCompatTextView?
                    if (sendText != null) {
                        missingId = 2131363381
                        // Also only checked for presence and not stored.
                        if ((ViewFinder.findChildViewById(view, 2131363381) as AppCompatTextView?) != null) {
                            val layout = view as ConstraintLayout
                            binding = ListPageBinding(layout, closeButton, typeGroup, sendText, 4)
                            return layout
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again by the system after a rotation or a process restore, without its feed and send action: close it
        if (!this::feed.isInitialized) return dismiss()
        // A feed without a report passes null to fromValue.
        val initialReportType = ReportType.fromValue(feed.report?.type)
        selectedReportType = initialReportType
        // ColorStateList takes the first spec that matches, so unchecked buttons match the negated
        // state and get the first color, and checked ones get the second.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            resources.getColor(2131100915),
            resources.getColor(2131099769)
        )
        val colorStateList = ColorStateList(states, colors)
        binding?.let { binding ->
            for (child in binding.contentView as RadioGroup) {
                // Every child of the group must be a RadioButton, or this cast throws.
                val radioButton = child as RadioButton
                radioButton.buttonTintList = colorStateList
            }
        }

        binding?.let { binding ->
            (binding.contentView as RadioGroup).setOnCheckedChangeListener(ReportTypeListener(this))
        }

        // footerView gets the storing action and headerView the closing one.
        binding?.footerView?.setOnClickListener(ReportClickListener(this, 0))
        (binding?.headerView as View?)?.setOnClickListener(ReportClickListener(this, 1))
    }

}
