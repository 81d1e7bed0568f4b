/*
 * Forwards an info dialog button click to the dialog's listener, passing false for index 0 and
 * true otherwise; without a listener nothing happens, and nothing here dismisses the dialog.
 */
package app.prompt

import android.view.View

class InfoDialogButtonListener(
  val owner: InfoDialogFragment,
  val actionIndex: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (actionIndex) {
      0 -> owner.listener?.onDialogButtonClick(owner, false)
      else -> owner.listener?.onDialogButtonClick(owner, true)
    }
  }
}
