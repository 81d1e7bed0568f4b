// Stands for Compose foundation's API 34 input method call (ComposeInputMethodManager on API 34): get the
// input method ready for stylus handwriting delegated to the view.
package input

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi

object Api34Impl {
    @RequiresApi(34)
    @JvmStatic fun call(imm: InputMethodManager, view: View) = imm.prepareStylusHandwritingDelegation(view)
}
