// Invented name of the material3 RadioButton as the lowered callers call it: chip(selected, onClick, modifier, enabled,
// colors, interactionSource) with the caller's composer and the default mask (a set bit: the parameter's default).
package actions

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ChipComposable {
    @JvmStatic
    fun chip(
        selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: ButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
    ) = Y.ComposeValues.call(composer) {
        fun g(bit: Int) = default and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        RadioButton(
            selected, onClick as (() -> Unit)?, if (g(2) && modifier != null) modifier else Modifier, if (g(3)) enabled else true,
            if (g(4) && colors != null) colors.colors else RadioButtonDefaults.colors(), interactionSource.takeIf { g(5) },
        )
    }
}
