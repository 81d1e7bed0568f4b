/*
 * Reacts to a confirm dialog's answer by mode, casting the untyped target to the type that mode
 * needs. Mode 0 runs a RadioSelectLambda and mode 1 finishes a ChangePasswordActivity. Any other
 * mode starts deletion through a DeleteAccountFragment. Every branch dismisses the dialog.
 */
package feed.poll.view

import app.deleteaccount.DeleteAccountLambda
import app.prompt.ConfirmDialogListener
import app.prompt.InfoDialogFragment
import barcode.BarcodeEncoder as AbstractBarcodeWriter
import cloud.fenvatia.notifyme.features.deleteaccount.DeleteAccountFragment
import cloud.fenvatia.notifyme.features.main.setting.changepassword.ChangePasswordActivity

class DialogButtonListener(
    private val target: Any,
    private val mode: Int
) : ConfirmDialogListener {
    override fun onResult(dialog: InfoDialogFragment, confirmed: Boolean) {
        // A target of the wrong type for its mode fails the cast with ClassCastException.
        if (this.mode == 0) {
            // Acts only when confirmed is false; a true answer just dismisses.
            if (!confirmed) {
                (this.target as RadioSelectLambda).invoke()
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        } else if (this.mode == 1) {
            // Mode 1 finishes the activity whichever answer was given.
            dialog.dismiss()
            (this.target as ChangePasswordActivity).finish()
        } else if (!confirmed) {
            val deleteAccountFragment = this.target as DeleteAccountFragment
            // The params from showSheetFromFragment go into the DeleteAccountLambda that execute
            // runs.
            val params = AbstractBarcodeWriter.showSheetFromFragment(deleteAccountFragment)
            deleteAccountFragment.execute(DeleteAccountLambda(deleteAccountFragment, params))
            dialog.dismiss()
        } else {
            dialog.dismiss()
        }
    }
}
