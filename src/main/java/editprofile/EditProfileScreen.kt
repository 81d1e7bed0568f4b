// The edit-profile host page (ProfileRoute.MAIN), in the lowered form its callers use: ScreenLambda 4 and its restart
// lambda SwitchLambda 0 call EditProfileScreen(resultShown, back, primary, secondary, composer, changed).
@file:JvmName("EditProfilePage")

package editprofile

import Y.ComposeValues
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cloud.fenvatia.notifyme.R

object EditProfileScreenKt {
    /**
     * The page the profile graph starts on: back leaves the screen, its two rows open the personal and the contact
     * data ([onPrimary], [onSecondary]); while [resultShown] holds true, the result of a confirmed change is shown.
     */
    @JvmStatic
    fun EditProfileScreen(
        resultShown: MutableState<Any?>, onBack: Function0<*>, onPrimary: Function0<*>, onSecondary: Function0<*>,
        composer: Composer, changed: Int,
    ) = ComposeValues.call(composer) { EditProfilePage(resultShown, onBack, onPrimary, onSecondary) }
}

@Composable
private fun EditProfilePage(resultShown: MutableState<Any?>, onBack: Function0<*>, onPrimary: Function0<*>, onSecondary: Function0<*>) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, null) }
            Text(stringResource(R.string.edit_profile_title), style = MaterialTheme.typography.titleLarge)
        }
        ProfileRow(stringResource(R.string.profile_row_personal_info), onPrimary)
        HorizontalDivider()
        ProfileRow(stringResource(R.string.profile_contact_title), onSecondary)
    }
    if (resultShown.value == true) {
        AlertDialog(
            onDismissRequest = { resultShown.value = false },
            confirmButton = { TextButton(onClick = { resultShown.value = false }) { Text(stringResource(R.string.ok)) } },
            text = { Text(stringResource(R.string.edit_profile_otp_success_description)) },
        )
    }
}

@Composable
private fun ProfileRow(title: String, onClick: Function0<*>) =
    Text(title, Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
