// Invented name of androidx.compose.foundation.text.KeyboardOptions, built as R8 left its default-arguments constructor:
// capitalization, autoCorrect, keyboard type and IME action as their JVM values, a set bit of [default] keeps that
// argument's default.
package textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions

/**
 * Bits 0 to 4 of default stand for capitalization, autoCorrect, keyboardType, imeAction and
 * platformImeOptions.
 */
fun KeyboardOptions(
    capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, platformImeOptions: PlatformImeOptions?,
    default: Int,
): KeyboardOptions {
    // True when the bit is clear. Example: default 10 (bits 1 and 3) gives autoCorrectEnabled null
    // and ImeAction.Unspecified.
    fun given(bit: Int) = default and (1 shl bit) == 0
    // Codes pass through the three lookups below, so a code that a lookup does not list also
    // yields Unspecified, even with its bit clear.
    return KeyboardOptions(
        capitalization = if (given(0)) capitalizationOf(capitalization) else KeyboardCapitalization.Unspecified,
        autoCorrectEnabled = autoCorrect.takeIf { given(1) },
        keyboardType = if (given(2)) keyboardTypeOf(keyboardType) else KeyboardType.Unspecified,
        imeAction = if (given(3)) imeActionOf(imeAction) else ImeAction.Unspecified,
        platformImeOptions = platformImeOptions.takeIf { given(4) },
    )
}

/**
 * Codes 0 to 3. Any other code gives Unspecified.
 */
private fun capitalizationOf(value: Int) = when (value) {
    0 -> KeyboardCapitalization.None
    1 -> KeyboardCapitalization.Characters
    2 -> KeyboardCapitalization.Words
    3 -> KeyboardCapitalization.Sentences
    else -> KeyboardCapitalization.Unspecified
}

/**
 * Codes 1 to 9. Code 0 and any other unlisted code give Unspecified.
 */
private fun keyboardTypeOf(value: Int) = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

/**
 * Codes 0 to 7, where 0 is None, not Unspecified. Any other code gives Unspecified.
 */
private fun imeActionOf(value: Int) = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
