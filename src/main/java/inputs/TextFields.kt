// The reset-password form's password field (ComposeHelpers.SubmitScreen): an outlined field over [value] whose text
// shows or hides as [visible] says, with the eye icon (VisibilityToggleContent) that runs [onToggleVisibility], red when [isError] holds.
// Called in its compiled form: the caller's composer, its changed bits and the default mask (bit 0: label).
package inputs

import Y.ComposeValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import ui.compose.VisibilityToggleContent

@Suppress("UNUSED_PARAMETER")
object TextFields {
    @JvmStatic
    fun LabeledTextField(
        label: String, hint: String, value: MutableState<String>, visible: MutableState<Boolean>, isError: State<Boolean>,
        borderWidth: Float, onValueChange: (String) -> Unit, onToggleVisibility: Function0<*>, composer: Composer?, changed: Int,
        default: Int,
    ) = ComposeValues.call(composer!!) {
        OutlinedTextField(
            value.value, onValueChange, Modifier.fillMaxWidth(),
            label = label.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
            placeholder = { Text(hint) },
            trailingIcon = {
                IconButton({ onToggleVisibility() }) { VisibilityToggleContent(visible.value, 0)(currentComposer, 0) }
            },
            isError = isError.value,
            visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
        )
    }
}
