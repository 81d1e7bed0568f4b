/*
 * Click listener that dismisses the dialog held in the pair, finishing the activity first when
 * finishOnDismiss is set; with a null pair it only finishes, or does nothing.
 */
package app.main

import android.view.View
import androidx.appcompat.app.AlertDialog
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity

class DialogDismissClickListener(
    private val finishOnDismiss: Boolean,
    private val activity: MainNavigationActivity,
    private val dialogPair: Pair<AlertDialog, View>?
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(activity) {
            if (finishOnDismiss) finish()
            dialogPair?.first?.dismiss()
        }
    }
}
