// Invented name of androidx.compose.foundation.text.KeyboardOptions. TextFieldConfig(...) is its R8-shaped
// constructor call: capitalization, autoCorrectEnabled, keyboardType, imeAction, platformImeOptions as their JVM
// values, and the default mask (a set bit: the parameter's default).
package app.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions

typealias TextFieldConfig = KeyboardOptions

fun TextFieldConfig(
    capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int,
    platformImeOptions: PlatformImeOptions?, default: Int,
): KeyboardOptions {
    val d = KeyboardOptions.Default
    fun given(bit: Int) = default and (1 shl bit) == 0
    return KeyboardOptions(
        capitalization = if (given(0)) capitalizationOf(capitalization) else d.capitalization,
        autoCorrectEnabled = if (given(1)) autoCorrectEnabled else null,
        keyboardType = if (given(2)) keyboardTypeOf(keyboardType) else d.keyboardType,
        imeAction = if (given(3)) imeActionOf(imeAction) else d.imeAction,
        platformImeOptions = if (given(4)) platformImeOptions else null,
    )
}

/** The same with only the keyboard type and ime action given (the default mask of the other three). */
fun TextFieldConfig(keyboardType: Int, imeAction: Int): KeyboardOptions =
    TextFieldConfig(0, null, keyboardType, imeAction, null, 0b10011)

private fun capitalizationOf(value: Int) = when (value) {
    0 -> KeyboardCapitalization.None; 1 -> KeyboardCapitalization.Characters; 2 -> KeyboardCapitalization.Words
    3 -> KeyboardCapitalization.Sentences; else -> KeyboardCapitalization.Unspecified
}

private fun keyboardTypeOf(value: Int) = when (value) {
    1 -> KeyboardType.Text; 2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri; 6 -> KeyboardType.Email; 7 -> KeyboardType.Password; 8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal; else -> KeyboardType.Unspecified
}

private fun imeActionOf(value: Int) = when (value) {
    0 -> ImeAction.None; 1 -> ImeAction.Default; 2 -> ImeAction.Go; 3 -> ImeAction.Search; 4 -> ImeAction.Send
    5 -> ImeAction.Previous; 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Unspecified
}
