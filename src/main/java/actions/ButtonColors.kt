// Invented name of androidx.compose.material3.RadioButtonColors as the lowered radio list (app.flow.ContentLambda 1)
// builds and reads it: the four colours, packed in Longs (or given as Colors); [colors] is the material3 value.
package actions

import androidx.compose.material3.RadioButtonColors
import androidx.compose.ui.graphics.Color

class ButtonColors(val selected: Long, val unselected: Long, val disabledSelected: Long, val disabledUnselected: Long) {
    companion object {
        operator fun invoke(selected: Color, unselected: Color, disabledSelected: Color, disabledUnselected: Color) =
            ButtonColors(selected.value.toLong(), unselected.value.toLong(), disabledSelected.value.toLong(), disabledUnselected.value.toLong())
    }

    val colors: RadioButtonColors
        get() = RadioButtonColors(Y.ComposeValues.color(selected), Y.ComposeValues.color(unselected),
            Y.ComposeValues.color(disabledSelected), Y.ComposeValues.color(disabledUnselected))
}
