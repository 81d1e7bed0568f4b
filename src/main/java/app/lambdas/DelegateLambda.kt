package app.lambdas

import android.widget.EditText

/**
 * One of R8's merged lambda classes: [id] selects the role, [receiver] is what it captured.
 * 19: a search field's clear action (FocusChangeListener hands it to TouchClearListener): empties the EditText.
 */
class DelegateLambda(@JvmField val receiver: Any?, @JvmField val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            19 -> (receiver as EditText).setText("")
        }
        return Unit
    }
}
