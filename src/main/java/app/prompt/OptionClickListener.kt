/*
 * Turns a click in OptionDialogFragment into a result for its listener. Kinds 0 and 1 report true
 * and any other kind reports false. When no listener is set, a click does nothing.
 */
package app.prompt

import android.view.View

/**
 * The dialog passes 0 for the single-button layout, 1 for the positive button and 2 for the
 * negative button.
 */
internal class OptionClickListener(private val owner: OptionDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val listener = owner.listener
                if (listener != null) {
                    listener.handleDialogResult(owner, true)
                    return
                }
                return
            }
            1 -> {
                val listener = owner.listener
                if (listener != null) {
                    listener.handleDialogResult(owner, true)
                    return
                }
                return
            }
            else -> {
                val listener = owner.listener
                if (listener != null) {
                    listener.handleDialogResult(owner, false)
                    return
                }
                return
            }
        }
    }
}
