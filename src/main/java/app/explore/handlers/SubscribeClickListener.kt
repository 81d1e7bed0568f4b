package app.explore.handlers

import android.app.Dialog
import android.view.View
import app.place2.PlaceMeta
import app.screen.ActionResult
import cloud.fenvatia.notifyme.customview.SubscribeButton
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment

/**
 * The confirm button of explore's subscription dialogs (ContentLambda 4): 1 sends the subscription request of a place
 * that asks for one, 0 confirms leaving it. Either way the place's button shows [state] while the request runs and
 * the dialog closes, as PlaceActionClickListener2 does on the place page.
 */
class SubscribeClickListener(
    private val fragment: ExploreFragment,
    private val state: ActionResult,
    private val previousState: ActionResult,
    private val place: PlaceMeta,
    private val button: SubscribeButton,
    private val dialog: Dialog?,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.renderSubscription(state, previousState, place, button)
        dialog?.dismiss()
    }
}
