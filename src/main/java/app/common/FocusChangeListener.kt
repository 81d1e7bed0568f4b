/*
 * Focus listener with two modes chosen by kind. Kind 0 forwards the event to an optional listener
 * and clears the validated input's error when it gains focus while blank. Other kinds swap a touch
 * listener on the edit text and report to showFn.
 */
package app.common

import android.view.View
import android.widget.EditText
import app.lambdas.DelegateLambda
import app.ui.search.TouchClearListener
import cloud.fenvatia.notifyme.utils.ValidatedTextInput

class FocusChangeListener(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (kind == 0) {
            val instance: ValidatedTextInput = this.argument as ValidatedTextInput
            val listener = this.target as View.OnFocusChangeListener?
            listener?.onFocusChange(v, hasFocus)
            if (hasFocus && instance.getText().isBlank()) {
                instance.setError(null as CharSequence?)
            }
        } else {
            val editText = this.target as EditText
            val showFn = this.argument as (Boolean) -> Unit
            // On focus, showFn gets true only when the field already has text. On focus loss, the
            // touch listener is removed and showFn gets false.
            if (hasFocus) {
                val clearAction = DelegateLambda(editText, 19)
                editText.setOnTouchListener(TouchClearListener(editText, clearAction))
                showFn.invoke(editText.text.length > 0)
            } else {
                // Assumes the view is non-null; a null view throws here.
                v!!.setOnTouchListener(null)
                showFn.invoke(false)
            }
        }
    }
}
