// Invented name of androidx.compose.ui.text.input.TextFieldValue, built as R8 left its default-arguments constructor:
// the selection as a packed TextRange (formats.Formats.textRange); composition is left to its default.
package input

import androidx.compose.ui.text.TextRange

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue

@Suppress("UNUSED_PARAMETER")
fun TextFieldValue(text: String, selection: Long, default: Int): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
