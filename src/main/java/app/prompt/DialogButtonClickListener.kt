/*
 * Routes a click on an agreement dialog button to the dialog's callback: index 0 accepts and any
 * other index declines, and in either case the dialog is then dismissed.
 */
package app.prompt

import android.view.View

class DialogButtonClickListener(
  val dialog: AgreementDialogFragment,
  val actionIndex: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (actionIndex) {
      0 -> {
        dialog.onAccept()
        dialog.dismiss()
      }
      else -> {
        dialog.onDecline()
        dialog.dismiss()
      }
    }
  }
}
