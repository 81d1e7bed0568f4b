/*
 * Forwards a dialog cancel to the form activity, passing the first element of the stored pair,
 * which must be a PromptDialog or the cast throws.
 */
package app.ui.actions3

import android.content.DialogInterface
import cloud.fenvatia.notifyme.placedetails.pandemic.form.FormActivity
import dialogs.PromptDialog
import kotlin.Pair

class FormCancelListener(
    private val activity: FormActivity,
    private val selection: Pair<*, *>
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        activity.handleDialogCancel(selection.first as PromptDialog)
    }
}
