/*
 * Draws the form screens' single-line outlined text field, passing the caller's text and change
 * callback straight through, with a label above and one supporting line under it.
 */
package input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** The form screens' text fields. */
object InputFields {
    /** An outlined field with [label]; under it the [error], else the [subtitle]. */
    @Composable
    @JvmStatic
    fun InputField(
        label: String,
        subtitle: String,
        keyboardOptions: KeyboardOptions,
        text: String,
        error: String?,
        fontSize: TextUnit,
        onValueChange: (String) -> Unit,
    ) {
        // A non-null error replaces the subtitle in the supporting line and turns on the error
        // colors, and a null error shows the subtitle.
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            label = { Text(label) },
            supportingText = { Text(error ?: subtitle) },
            isError = error != null,
            keyboardOptions = keyboardOptions,
            textStyle = TextStyle(fontSize = fontSize),
            singleLine = true,
        )
    }
}
