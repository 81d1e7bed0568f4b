// Invented name of androidx.compose.material3.TextFieldKt: textField is TextField(value, onValueChange, modifier,
// enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
// visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape,
// colors), run with the caller's composer. The lowered call carries no default mask: false, null and 0 stand for the
// parameter's default (enabled is then on, minLines 1).
package material

import Y.ComposeValues
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * InputField draws a material3 text field from explicitly passed arguments and the caller's
 * composer, and InputFieldDefaults builds the colours such a field can take.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object InputField {
    /**
     * Each nullable argument falls back to material3's own default for that parameter. A caller
     * can therefore leave a slot unset by passing null, as the search bar does with the slots it
     * does not use.
     */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?, prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?,
        supportingText: Function2<*, *, *>?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = ComposeValues.call(composer) {
        // onValueChange must accept a String, and each slot lambda is cast to a no-argument
        // composable. maxLines of 0 or below becomes Int.MAX_VALUE, so 0 means no limit while 3
        // stays 3. minLines is raised to at least 1, so 0 becomes 1. enabled is passed as true
        // whatever the caller gives.
        TextField(
            value, onValueChange as (String) -> Unit, modifier ?: Modifier, enabled = true, readOnly = readOnly,
            textStyle = textStyle ?: TextStyle.Default,
            label = label as (@Composable () -> Unit)?, placeholder = placeholder as (@Composable () -> Unit)?,
            leadingIcon = leadingIcon as (@Composable () -> Unit)?, trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            prefix = prefix as (@Composable () -> Unit)?, suffix = suffix as (@Composable () -> Unit)?,
            supportingText = supportingText as (@Composable () -> Unit)?, isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines = minLines.coerceAtLeast(1),
            interactionSource = interactionSource, shape = shape ?: TextFieldDefaults.shape,
            colors = colors ?: TextFieldDefaults.colors(),
        )
    }
}

/**
 * Invented name of androidx.compose.material3.TextFieldDefaults.colors as the search bar calls it, with packed colours
 * (0: the default): the text, container and indicator colours, the cursor and the icons, with the caller's composer.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object InputFieldDefaults {
    /**
     * Each packed colour of 0L keeps material3's own colour for that slot, and any other value is
     * unpacked by ComposeValues.color. For example, a 0L focusedTextColor with a nonzero
     * cursorColor changes only the cursor.
     */
    @JvmStatic
    fun colors(
        focusedTextColor: Long, unfocusedTextColor: Long, focusedContainerColor: Long, unfocusedContainerColor: Long,
        disabledContainerColor: Long, cursorColor: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long,
        disabledIndicatorColor: Long, focusedLeadingIconColor: Long, focusedTrailingIconColor: Long,
        unfocusedTrailingIconColor: Long, composer: Composer, changed: Int,
    ): TextFieldColors {
        // The defaults are read once inside the composition, and each listed slot then keeps its
        // default or takes the caller's colour. Slots not passed, such as the disabled text
        // colour, stay at material3's values.
        val content: @Composable () -> TextFieldColors = {
            val defaults = TextFieldDefaults.colors()
            fun c(packed: Long, default: androidx.compose.ui.graphics.Color) = if (packed == 0L) default else ComposeValues.color(packed)
            TextFieldDefaults.colors(
                focusedTextColor = c(focusedTextColor, defaults.focusedTextColor),
                unfocusedTextColor = c(unfocusedTextColor, defaults.unfocusedTextColor),
                focusedContainerColor = c(focusedContainerColor, defaults.focusedContainerColor),
                unfocusedContainerColor = c(unfocusedContainerColor, defaults.unfocusedContainerColor),
                disabledContainerColor = c(disabledContainerColor, defaults.disabledContainerColor),
                cursorColor = c(cursorColor, defaults.cursorColor),
                focusedIndicatorColor = c(focusedIndicatorColor, defaults.focusedIndicatorColor),
                unfocusedIndicatorColor = c(unfocusedIndicatorColor, defaults.unfocusedIndicatorColor),
                disabledIndicatorColor = c(disabledIndicatorColor, defaults.disabledIndicatorColor),
                focusedLeadingIconColor = c(focusedLeadingIconColor, defaults.focusedLeadingIconColor),
                focusedTrailingIconColor = c(focusedTrailingIconColor, defaults.focusedTrailingIconColor),
                unfocusedTrailingIconColor = c(unfocusedTrailingIconColor, defaults.unfocusedTrailingIconColor),
            )
        }
        // Invoked like buttonColors: the composable lambda runs as a plain function with the
        // caller's composer and changed flags of 0, returning the built colours.
        return (content as (Composer, Int) -> TextFieldColors)(composer, 0)
    }
}
