/*
 * Handles clicks by running the action in the FullPage alert's description. Whatever the index is,
 * every click invokes alertDescription.action.
 */
package alerts

import android.view.View

class AlertClickListener(
    val alertViewState: FullPage,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            // ColorfulFullpageAlertView
            0 -> alertViewState.alertDescription.action.invoke()
            // FullPageWithImageAlertView
            1 -> alertViewState.alertDescription.action.invoke()
            // FullpageAlertView
            else -> alertViewState.alertDescription.action.invoke()
        }
    }
}
