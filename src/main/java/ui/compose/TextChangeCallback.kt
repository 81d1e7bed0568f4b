/*
 * Writes each new string into the stored MutableState; every variant value takes the same path, so
 * variant has no effect on the result.
 */
package ui.compose

import r8.*
import citySelectionInjector.MutableState

class TextChangeCallback(
    private val text: MutableState<String>,
    private val variant: Int
) : (String) -> Unit {

    override fun invoke(value: String) {
        when (variant) {
            0 -> text.setValue(value)
            1 -> text.setValue(value)
            2 -> text.setValue(value)
            else -> text.setValue(value)
        }
    }
}
