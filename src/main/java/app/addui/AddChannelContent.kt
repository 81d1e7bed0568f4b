/*
 * Draws the add-channel form directly from the view model's Compose state. The contact text and
 * the chosen type are read from its delegate fields, and a tap on a type row writes that type's
 * ordinal back. Text edits, back and confirm go through the callbacks the caller passes in, so the
 * composable keeps no state of its own.
 */
package app.addui

import account.AccountType
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.nearby.channel.AddChannelViewModel
import cloud.fenvatia.notifyme.R

/** The add-channel form: the contact's account type (e-mail, SMS or automated call), the contact, and confirm. */
@Composable
fun AddChannelContent(state: AddChannelViewModel, onBack: () -> Unit, onInput: (String) -> Unit, onConfirm: () -> Unit) {
    // The text field shows this value, so typing only appears once the caller's onInput updates
    // this delegate.
    val contact = state.`channelName$delegate`.value as String
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.cancel)) }
            Text(stringResource(R.string.channel_add_title))
        }
        Text(stringResource(R.string.channel_add_description), Modifier.padding(vertical = 8.dp))
        for (type in listOf(AccountType.EMAIL, AccountType.SMS, AccountType.AUTOMATED_CALL)) {
            // A row is marked selected when the view model's accountTypeOrdinal equals the type's
            // ordinal.
            val selected = state.accountTypeOrdinal == type.ordinal
            // The whole row and its radio button share this lambda, so either tap stores the same
            // ordinal.
            val select = { state.`selectedChannelType$delegate`.value = type.ordinal }
            Row(Modifier.fillMaxWidth().selectable(selected, onClick = select), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected, onClick = select)
                Text(type.name)
            }
        }
        OutlinedTextField(contact, onInput, Modifier.fillMaxWidth().padding(vertical = 8.dp), singleLine = true)
        // Confirm stays disabled while the contact is blank or whitespace-only, and while the view
        // model is loading.
        Button(onClick = onConfirm, Modifier.fillMaxWidth(), enabled = contact.isNotBlank() && !state.isLoading) {
            Text(stringResource(R.string.confirm))
        }
    }
}
