/*
 * Draws the verify-channel screen from its state's observable fields. Edits write straight back
 * into that state, and back, resend and submit go out through the caller's callbacks.
 */
package app.verifyui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.verify.VerifyChannelState
import cloud.fenvatia.notifyme.R

/** The verify-channel screen: the code sent to the new channel, submit, and send again. */
@Composable
fun VerifyChannelContent(state: VerifyChannelState, onBack: () -> Unit, onResend: () -> Unit, onSubmit: (String) -> Unit) {
    // This is read on each recomposition, and typing writes state.code, so the field and the
    // submit lambda both get the latest text.
    val code = state.code.value as String
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.cancel)) }
            Text(stringResource(R.string.otp_enter_title))
        }
        // Typing also clears the error flag, so a wrong-code message disappears as soon as the
        // user edits.
        OutlinedTextField(
            code,
            { state.code.value = it; state.errorVisible.value = false },
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            label = { Text(stringResource(R.string.profile_otp_code)) },
            singleLine = true,
            isError = state.errorVisible.value == true,
        )
        // Comparing with true makes a null flag count as hidden.
        if (state.errorVisible.value == true) {
            Text(stringResource(R.string.error_code_was_wrong), color = MaterialTheme.colorScheme.error)
        }
        // Submit needs a non-blank code and no request in flight. For example, a code of only
        // spaces keeps it disabled.
        Button(onClick = { onSubmit(code) }, Modifier.fillMaxWidth(), enabled = code.isNotBlank() && !state.isLoading) {
            Text(stringResource(R.string.confirm))
        }
        // Resend stays off until it is allowed and while a send runs. A null sending flag counts
        // as idle.
        TextButton(onClick = onResend, enabled = state.canResend.value == true && state.sending.value != true) {
            Text(stringResource(R.string.otp_resend))
        }
    }
}
