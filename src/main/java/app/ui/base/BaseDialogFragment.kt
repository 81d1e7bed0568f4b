/*
 * Base for dialog fragments that turns three overridable properties into dialog and window setup.
 * When the dialog is built, noTitle is applied and cancelable is copied into DialogFragment's
 * isCancelable. fullWidth stretches the window on every resume. Subclasses override the properties
 * instead of running these steps themselves.
 */
package app.ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Lets the fragment contribute to the options menu once its activity exists.
    setHasOptionsMenu(true)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    if (noTitle) {
      // requestFeature has to run before the window receives content, which is why it happens
      // here, right after the dialog is built.
      dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }
    // Copies the subclass's cancelable value into DialogFragment's own flag at build time;
    // changing cancelable afterwards has no effect on this dialog.
    isCancelable = cancelable
    return dialog
  }

  override fun onResume() {
    super.onResume()
    val dialog = dialog
    if (dialog != null) {
      if (fullWidth) {
        // Fills the screen in both directions and makes the window background transparent, so only
        // the layout's own background shows. This is repeated on every resume.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
      }
    }
  }

  /**
   * Defaults: no title bar, wrapped rather than full-screen size, and cancelable by back press or
   * outside tap.
   */
  open val noTitle = true
  open var fullWidth = false
  open val cancelable = true
}
