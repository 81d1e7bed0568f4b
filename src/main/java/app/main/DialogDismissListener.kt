package app.main

import android.app.Dialog
import android.view.View

/**
 * The cancel / ok button of a dialog or bottom sheet built with its view ([pair]: the dialog and its content view):
 * dismisses the dialog. [kind] tells the screens' buttons apart (0 the welcome dialog's cancel, 1 its ok, 3 the
 * language sheet's cancel); each only dismisses.
 */
class DialogDismissListener(private val pair: Pair<*, *>?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (pair?.first as? Dialog)?.dismiss()
    }
}
