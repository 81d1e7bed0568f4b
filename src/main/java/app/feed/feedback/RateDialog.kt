/*
 * Shows a star rating bar and a label for one feed, and turns the chosen star count into a rate
 * that goes to the caller. onCreateView builds the binding from the inflated layout, and
 * onViewCreated seeds selectedRate and the bar from the feed's stored rate. RatingChangeListener
 * keeps selectedRate and the label in step as the bar moves, and RateDialogClickListener reads
 * selectedRate when one of the two clickable views is tapped. selectedRate and binding are mutable
 * state that the dialog and its listeners share.
 */
package app.feed.feedback

import app.feed.click.LocalizedStrings
import app.feed.mapper.RateValue
import app.feed.ui2.FeedActionLambda
import app.prompt.ThemedDialogFragment
import app.ui.binding.AlertStateBinding
import cloud.fenvatia.database.feed.model.Feed
import app.ui.views.ViewFinder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class RateDialog() : ThemedDialogFragment() {
    lateinit var provider: LocalizedStrings
    lateinit var feed: Feed
    lateinit var onRateClick: FeedActionLambda

    /**
     * This is the caller's path; the dialog needs all three values set before it is shown.
     */
    constructor(provider: LocalizedStrings, feed: Feed, onRateClick: FeedActionLambda) : this() {
        this.provider = provider
        this.feed = feed
        this.onRateClick = onRateClick
    }

    var binding: AlertStateBinding? = null
    /**
     * Null until onViewCreated, and also null when RateValue.fromStar finds no match; while it is
     * null, a send click does nothing.
     */
    var selectedRate: RateValue? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(2131558515, container, false)
        // Look the child views up one by one and report the first one that is missing
        var missingId = 2131362106
        // Each lookup runs only after the previous one succeeded, so missingId holds the id of the
        // lookup that failed.
        val closeButton = ViewFinder.findChildViewById(view, 2131362106) as AppCompatImageButton?
        if (closeButton != null) {
            missingId = 2131362315
            // This child is only required to exist; it is not kept in the binding.
            if (ViewFinder.findChildViewById(view, 2131362315) != null) {
                missingId = 2131362940
                val ratingBar = ViewFinder.findChildViewById(view, 2131362940) as AppCompatRatingBar?
                if (ratingBar != null) {
                    missingId = 2131363439
                    val rateText = ViewFinder.findChildViewById(view, 2131363439) as AppCompatTextView?
                    if (rateText != null) {
                        missingId = 2131363440
                        val sendText = ViewFinder.findChildViewById(view, 2131363440) as AppCompatTextView?
                        if (sendText != null) {
                            missingId = 2131363441
                            // Also only checked for presence and not stored.
                            if ((ViewFinder.findChildViewById(view, 2131363441) as AppCompatTextView?) != null) {
                                val layout = view as ConstraintLayout
                                binding = AlertStateBinding(layout, closeButton, ratingBar, rateText, sendText, 2)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that id's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again by the system after a rotation or a process restore, without its feed and rate action: close it
        if (!this::feed.isInitialized) return dismiss()
        // A feed with no rate falls back to star 0; if fromStar gives null for it, the bar shows
        // 0.0 and the label text is set to null.
        val initialRate = RateValue.fromStar(feed.rate?.star ?: 0)
        selectedRate = initialRate
        (binding?.imageView as AppCompatRatingBar?)?.rating = initialRate?.value ?: 0.0F
        (binding?.titleView as AppCompatTextView?)?.text = selectedRate?.text?.let { provider.getText2(it) }
        // The listener is attached after the first rating is written, so that value is applied
        // here directly and not through the listener.
        binding?.let { binding ->
            (binding.imageView as AppCompatRatingBar).onRatingBarChangeListener = RatingChangeListener(this)
        }

        // subtitleView gets the storing action and alertView the closing one; swapping the numbers
        // swaps what the two views do.
        binding?.subtitleView?.setOnClickListener(RateDialogClickListener(this, 0))
        binding?.alertView?.setOnClickListener(RateDialogClickListener(this, 1))
    }

}
