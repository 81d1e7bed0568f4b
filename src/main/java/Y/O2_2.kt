// R8 name of androidx.compose.material3.RadioButtonKt: a is RadioButton(selected, onClick, modifier, enabled, colors,
// interactionSource) with the caller's composer and the default mask (material.RadioButtons).
package Y

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import material.RadioButtonColors
import material.SelectableItem

object O2_2 {
    @JvmStatic
    fun a(
        selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
    ) = SelectableItem.radioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed, default)
}
