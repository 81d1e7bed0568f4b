// The content of ComposeUtils.OptionPickerDialog, as ComposeUtils builds it (currentOption, options, selected, onDismiss,
// onApply, changed, 7): the picker (ComposeUtils.OptionPickerContent) on the option being chosen, which Apply hands to
// onApply. ComposeContentLambda (app/compose/screens) kind 7 is the same content; it does not compile yet, and this class
// is to give way to it once it does.
package io.sentry.config

import actions.SelectionAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import ui.compose.TextChangeCallback

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class OptionDialogContent(
    private val currentOption: String, private val options: ArrayList<String>, private val selected: MutableState<Any?>,
    private val onDismiss: () -> Unit, private val onApply: (String) -> Unit, private val changed: Int, kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if (flags and 0xb == 2 && composer.skipping) return composer.skipToGroupEnd()
        val selectedChanged = composer.changed(selected)
        var setter = composer.rememberedValue()
        if (selectedChanged || setter === Composer.Empty) {
            setter = TextChangeCallback(selected as MutableState<String>, 10)
            composer.updateRememberedValue(setter)
        }
        val confirmChanged = composer.changed(onApply) or composer.changed(selected)
        var confirm = composer.rememberedValue()
        if (confirmChanged || confirm === Composer.Empty) {
            confirm = SelectionAction(0, selected, onApply)
            composer.updateRememberedValue(confirm)
        }
        val shifted = changed shl 3
        ComposeUtils.OptionPickerContent(
            Modifier, currentOption, selected.value as String, options, setter as (String) -> Unit, onDismiss,
            confirm as () -> Unit, composer, (shifted and 0x70) or 0x1000 or (shifted and 0x70000),
        )
    }
}
