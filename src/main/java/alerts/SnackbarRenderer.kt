/*
 * Builds a Material Snackbar from a SnackbarAlert's subtitle and optional action, on the given
 * root view, and shows it at once.
 */
package alerts

import android.view.View
import com.google.android.material.snackbar.Snackbar
import logging.Logger

class SnackbarRenderer {

    fun render(rootView: View, viewState: SnackbarAlert, context: ProfileState?) {
        val alertDescription = viewState.alertDescription

        // With both an action text and a lambda, the snack stays until it is dismissed or acted
        // on. If either is missing, a long snack with no button is shown.
        val snackbarFactory = {
            val alert = viewState
            val body = alert.alertDescription.subtitle
            val actionTitle = alert.alertDescription.actionText
            val actionLambda = alert.alertDescription.action
            if (actionTitle != null && actionLambda != null) {
                Snackbar.make(rootView, body, Snackbar.LENGTH_INDEFINITE)
                    .setAction(actionTitle) { actionLambda() }
            } else {
                Snackbar.make(rootView, body, Snackbar.LENGTH_LONG)
            }
        }

        Logger.debug("render snack: ${alertDescription.subtitle}")
        snackbarFactory().show()
    }
}
