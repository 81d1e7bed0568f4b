// The restart lambda of ComposeUtils.OptionList, as ComposeUtils builds it (modifier, selectedOption, options, onSelect,
// changed, 23). SwitchLambda (app/notify/ui) kind 23 is the same restart; SwitchLambda stays out (README).
package io.sentry.config

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeHelpers.updateChangedFlags

@Suppress("UNUSED_PARAMETER")
class OptionListRestart(
    private val modifier: Modifier, private val selectedOption: String, private val options: ArrayList<String>,
    private val onSelect: (String) -> Unit, private val changed: Int, kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        ComposeUtils.OptionList(modifier, selectedOption, options, onSelect, composer, updateChangedFlags(changed or 1))
}
