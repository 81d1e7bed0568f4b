/*
 * Handles a click on a subscription choice: it asks the activity to subscribe the place, passing
 * previousState and currentState (previousState again when currentState is null), then dismisses
 * the dialog if one was given.
 */
package app.placedetails

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.place2.PlaceMeta
import app.screen.ActionResult
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity

class PlaceActionClickListener2(
    private val activity: PlaceDetailsActivity,
    private val previousState: ActionResult,
    private val currentState: ActionResult?,
    private val placeInfo: PlaceMeta,
    private val dialog: AlertDialog?,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Both branches run identical code, so actionType does not change the result.
        when (actionType) {
            0 -> {
                activity.subscribePlace(previousState, currentState ?: previousState, placeInfo)
                dialog?.dismiss()
            }
            else -> {
                activity.subscribePlace(previousState, currentState ?: previousState, placeInfo)
                dialog?.dismiss()
            }
        }
    }
}
