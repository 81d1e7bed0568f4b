/*
 * Keeps RateDialog's selectedRate and its label in step with the rating bar.
 */
package app.feed.feedback

import app.feed.mapper.RateValue
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatTextView

class RatingChangeListener(
    private val rateDialog: RateDialog
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // The float is truncated, so 3.5 stars looks up star 3; fromUser is ignored, so a rating
        // set from code also changes the selection.
        val selectedRate = RateValue.fromStar(rating.toInt())
        rateDialog.selectedRate = selectedRate
        (rateDialog.binding?.titleView as AppCompatTextView?)?.text =
            selectedRate?.text?.let { rateDialog.provider.getText2(it) }
    }
}
