package app.click

import android.view.View
import app.placedetails.PreferredActionsSheet

/** The options sheet's click listener; [kind] 21: the cancel button, which runs the sheet's onCancelClick and closes it. */
class ClickCallback(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            21 -> (target as PreferredActionsSheet).let { it.onCancelClick(); it.dismiss() }
        }
    }
}
