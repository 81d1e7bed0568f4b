// The sign-up form (RegisterFragment's screen): the account by email or by phone (country code and number), its
// password, the switch between email and phone, and the continue button. Its changes and taps go to the register
// store (tracker.ActivityTracker 28): ChangeCountryPhone, AudioCallback (switch), InfoDialogListener (continue).
package registerscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.auth.register.AudioCallback
import app.auth.register.ChangeCountryPhone
import app.auth.register.InfoDialogListener
import app.auth.register.RegisterScreenState
import app.auth.register.RegisterViewModel
import app.ui.actions2.DialogRepository
import cloud.fenvatia.notifyme.R

/** The sign-up screen of [viewModel]; its alerts are shown by the fragment's effect handler through [dialog]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RegisterScreen(viewModel: RegisterViewModel, dialog: DialogRepository) = RegisterForm(
    viewModel.state, null,
    { viewModel.dataFlow.dispatch(InfoDialogListener) }, { viewModel.dataFlow.dispatch(AudioCallback) },
    { code -> viewModel.dataFlow.dispatch(ChangeCountryPhone("", code)) },
)

/** The form itself: [onBack] (when given) leaves it, [onSubmit] continues, [onToggle] switches email/phone. */
@Composable
fun RegisterForm(
    state: RegisterScreenState, onBack: (() -> Unit)?, onSubmit: () -> Unit, onToggle: () -> Unit, onCountry: (String) -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (onBack != null) IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, null) }
        val label = stringResource(state.labelRes.value)
        if (state.isUseMail.value) {
            OutlinedTextField(
                state.login.value, { state.login.value = it }, Modifier.fillMaxWidth(), label = { Text(label) },
                isError = !state.isFormValid.value, singleLine = true,
            )
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(state.phoneCode.value, onCountry, Modifier.width(96.dp), singleLine = true)
                OutlinedTextField(
                    state.phone.value, { state.phone.value = it }, Modifier.fillMaxWidth(), label = { Text(label) },
                    isError = !state.isPhoneValid.value, singleLine = true,
                )
            }
        }
        OutlinedTextField(
            state.password.value, { state.password.value = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.auth_new_password_label)) }, isError = !state.isPasswordValid.value,
            singleLine = true, visualTransformation = PasswordVisualTransformation(),
        )
        TextButton(onClick = onToggle) { Text(stringResource(state.statusValue.value)) }
        Button(onClick = onSubmit, Modifier.fillMaxWidth(), enabled = state.isEnabled.value && !state.isLoading.value) {
            Text(stringResource(R.string.action_continue))
        }
    }
}
