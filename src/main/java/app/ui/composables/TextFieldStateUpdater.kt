/*
 * Text-change callback that stores the new string in an AccountDetailState and records whether it
 * is non-empty; mode 0 writes the first input pair, and any other mode writes the second.
 */
package app.ui.composables

import app.talsavia.AccountDetailState

class TextFieldStateUpdater(val state: AccountDetailState, val mode: Int) : Function1<String, Unit> {

    override fun invoke(p0: String) {
        when (mode) {
            0 -> {
                state.hasFirstInput.value = p0.length > 0
                state.firstInput.value = p0
            }
            else -> {
                state.hasSecondInput.value = p0.length > 0
                state.secondInput.value = p0
            }
        }
    }
}
