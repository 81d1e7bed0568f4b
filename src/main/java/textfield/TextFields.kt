// Stands for foundation's BasicTextField(TextFieldValue, ...) in R8's default-arguments form: a set bit of [default]
// gives that argument (counted from value = 0) its default; runs with the caller's composer.
package textfield

import Y.ComposeValues
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Maps one flag-driven call onto the source-level BasicTextField, so an argument whose default bit
 * is set, or a nullable one passed as null, gets the library's own default.
 */
object TextFields {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun BasicTextField(
        value: TextFieldValue, onValueChange: (Any?) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        interactionSource: MutableInteractionSource?, cursorBrush: Brush?, decorationBox: Any, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) = ComposeValues.call(composer) {
        // True when the argument at that position was supplied, meaning its bit in default is
        // clear; for example default = 2048 sets only bit 11, so given(11) is false and
        // visualTransformation falls back to None.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // Single-line needs both a supplied flag and a true value; it also picks the maxLines
        // fallback below: 1 when single, Int.MAX_VALUE otherwise.
        val single = given(8) && singleLine
        // If decorationBox cannot be cast to a composable wrapper, it is wrapped in a lambda that
        // calls its three-argument invoke by reflection with the inner field, the current composer
        // and a changed value of 1.
        val box: @Composable (@Composable () -> Unit) -> Unit = runCatching { decorationBox as @Composable (@Composable () -> Unit) -> Unit }
            .getOrElse { { inner -> decorationBox.javaClass.getMethod("invoke", Any::class.java, Composer::class.java, Int::class.java).invoke(decorationBox, inner, currentComposer, 1) } }
        // onValueChange is wrapped so the TextFieldValue reaches the untyped callback; enabled
        // defaults to true, readOnly to false, minLines to 1, and interactionSource is passed only
        // when supplied.
        BasicTextField(
            value, { onValueChange(it) }, if (given(2) && modifier != null) modifier else Modifier, !given(3) || enabled,
            given(4) && readOnly, if (given(5) && textStyle != null) textStyle else TextStyle.Default,
            if (given(6) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
            if (given(7) && keyboardActions != null) keyboardActions else KeyboardActions.Default, single,
            if (given(9)) maxLines else if (single) 1 else Int.MAX_VALUE, if (given(10)) minLines else 1,
            if (given(11) && visualTransformation != null) visualTransformation else VisualTransformation.None,
            if (given(12) && onTextLayout != null) onTextLayout else { _ -> }, if (given(13)) interactionSource else null,
            if (given(14) && cursorBrush != null) cursorBrush else SolidColor(Color.Black),
            box,
        )
    }
}
