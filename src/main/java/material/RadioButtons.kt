// Invented names of material3's RadioButtonColors and RadioButtonKt: RadioButton(selected, onClick, modifier, enabled,
// colors, interactionSource) called with its JVM arguments, the caller's composer and the default mask.
package material

import Y.ComposeValues
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias RadioButtonColors = androidx.compose.material3.RadioButtonColors

@Suppress("UNUSED_PARAMETER")
object RadioButtons {
    @JvmStatic
    fun RadioButton(
        selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
    ) = ComposeValues.call(composer) {
        RadioButton(
            selected, onClick, if (default and 4 == 0 && modifier != null) modifier else Modifier,
            if (default and 8 == 0) enabled else true, colors ?: RadioButtonDefaults.colors(), interactionSource,
        )
    }
}

/** RadioButton under the name ComposeContentLambda gives it (radioButton). */
object SelectableItem {
    @JvmStatic
    fun radioButton(
        selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
    ) = @Suppress("UNCHECKED_CAST") RadioButtons.RadioButton(
        selected, onClick as (() -> Unit)?, modifier, enabled, colors, interactionSource, composer, changed, default,
    )
}
