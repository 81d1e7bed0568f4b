/*
 * One stateless, centred column holds the message and an OK button; the button only hands the tap
 * to onConfirm.
 */
package cloud.fenvatia.presentation.auth.ui.notallowaccess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cloud.fenvatia.notifyme.R

/** Tells a blocked user that the account may not use the app; [onConfirm] signs the user out. */
@Composable
fun NotAllowAccessScreen(onConfirm: () -> Unit) {
    // Fills the screen and centres its content both ways, keeping 24dp clear at every edge.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centred text keeps each wrapped line of a long message in the middle.
        Text(stringResource(R.string.confirm_not_allow_message), textAlign = TextAlign.Center)
        Button(onClick = onConfirm, modifier = Modifier.padding(top = 24.dp)) { Text(stringResource(R.string.ok)) }
    }
}
