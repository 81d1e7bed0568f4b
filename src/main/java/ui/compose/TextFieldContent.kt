/*
 * Replays ViewFinder.TextFieldWithHint with the label, hint, text and error states, a
 * DerivedState, a Float, and the onChange and onDone callbacks captured at construction.
 */
package ui.compose

import citySelectionInjector.ComposeHelpers
import citySelectionInjector.Composer
import citySelectionInjector.DerivedState
import citySelectionInjector.MutableState
import forms.ViewFinder

class TextFieldContent(
    private val label: String,
    private val hint: String,
    private val value: MutableState<String>,
    private val errorState: MutableState<Boolean>,
    private val leading: DerivedState<*>,
    private val extra: Float,
    private val onChange: (String) -> Unit,
    private val onDone: () -> Unit,
    private val flags: Int,
    private val mask: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlag: Int) {
        // flags with bit 0 set becomes the changed mask, and mask goes through as the final
        // argument; changedFlag is ignored, so flags = 2 reaches updateChangedFlags as 3.
        val changed = ComposeHelpers.updateChangedFlags(flags or 1)
        ViewFinder.TextFieldWithHint(
            label,
            hint,
            value,
            errorState,
            leading,
            extra,
            onChange,
            onDone,
            composer,
            changed,
            mask
        )
    }
}
