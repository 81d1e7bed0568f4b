// Invented name of material3's CheckboxKt: checkbox(checked, onCheckedChange, modifier, enabled, colors,
// interactionSource) called with its JVM arguments and the caller's composer; a null argument keeps the default.
package material

import Y.ComposeValues
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
object CheckboxComposable {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun checkbox(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors?,
        interactionSource: MutableInteractionSource?, composer: Composer?, changed: Int,
    ) = ComposeValues.call(composer!!) {
        Checkbox(
            checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier, true, colors ?: CheckboxDefaults.colors(),
            interactionSource,
        )
    }
}
