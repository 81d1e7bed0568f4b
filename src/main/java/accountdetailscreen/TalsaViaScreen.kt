// The account-detail form of the sign-up (TalsaViaFragment's screen): full name, e-mail, the form's checkbox and the
// submit button; the submit goes to the account-detail store (TalsaViaStateStore), which creates the account.
package accountdetailscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.talsavia.AccountDetailState
import app.talsavia.FormValidityLambda
import app.talsavia.InfoDialogListener
import app.talsavia.NavigationContent
import app.talsavia.TalsaViaViewModel
import app.ui.actions2.DialogRepository
import cloud.fenvatia.notifyme.R

/** The account-detail screen of [viewModel] and the host of the alerts that the fragment's effect handler shows through [dialog]. */
@Composable
fun TalsaViaScreen(viewModel: TalsaViaViewModel, dialog: DialogRepository) = Box(Modifier.fillMaxSize()) {
    AccountDetailForm(viewModel.formState, null) { viewModel.stateHolder.dispatch(InfoDialogListener()) }
    SnackbarHost(dialog, Modifier.align(Alignment.BottomCenter)) { NavigationContent.INSTANCE(it, currentComposer, 0) }
}

/** The form itself: [onBack] (when given) leaves it, [onSubmit] creates the account. */
@Composable
fun AccountDetailForm(state: AccountDetailState, onBack: (() -> Unit)?, onSubmit: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (onBack != null) IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, null) }
        OutlinedTextField(
            state.firstInput.value, { state.firstInput.value = it; state.hasFirstInput.value = true }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.form_name_label)) }, singleLine = true,
        )
        OutlinedTextField(
            state.secondInput.value, { state.secondInput.value = it; state.hasSecondInput.value = true }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.profile_email)) }, singleLine = true,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(state.checkboxChecked.value, { state.checkboxChecked.value = it })
        }
        val valid = FormValidityLambda(state, 0)() as Boolean && !(FormValidityLambda(state, 1)() as Boolean)
        Button(onClick = onSubmit, Modifier.fillMaxWidth(), enabled = valid) {
            Text(stringResource(R.string.action_continue))
        }
    }
}
