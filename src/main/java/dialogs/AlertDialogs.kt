package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import ui.AlertDialogModel

/** The app's alert dialogs. */
object Dialogs {
    /** Shows [model] over [activity] with an OK button. */
    fun showAlert(activity: Activity, model: AlertDialogModel): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(model.title)
            .setMessage(model.message)
            .setCancelable(model.cancelable)
            .setPositiveButton(android.R.string.ok, null)
            .show()
}
