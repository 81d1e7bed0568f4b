/*
 * Handles a confirm dialog's answer by dismissing the dialog, doing the same for yes and no.
 */
package app.membership

import app.prompt.ConfirmDialogListener
import app.prompt.InfoDialogFragment

class DialogDismissListener : ConfirmDialogListener {
  override fun onConfirm(dialog: InfoDialogFragment, yesOrNo: Boolean) {
    if (yesOrNo) dialog.dismiss()
    else dialog.dismiss()
    dialog.dismiss()
  }
}
