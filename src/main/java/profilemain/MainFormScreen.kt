// The edit-profile pages' main form (editprofile.ProfileDialogLambda 0, route ProfileRoute.MAIN's information page) in
// the lowered form its caller uses: the personal data of [EditProfileState], saved by [onSave].
package profilemain

import Y.ComposeValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.EditProfileState
import cloud.fenvatia.notifyme.R

/**
 * MainFormScreen.content hands the composer to ComposeValues.call, which runs the lambda and draws
 * one ProfilePage; changed is never read.
 */
object MainFormScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun content(state: EditProfileState, onBack: Function0<*>, onSave: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        ComposeValues.call(composer) {
            // The save button is on only when submitEnabled is true and isSaving is false; for
            // example, submitEnabled true with isSaving true disables it, so onSave can't be
            // tapped again while a save is running.
            ProfilePage(R.string.edit_profile_title, { onBack() }, R.string.profile_save, state.submitEnabled.value && !state.isSaving.value, { onSave() }) {
                // isError is the negation of the validity flag: when isFirstNameValid is false,
                // the field is drawn as an error.
                ProfileField(state.firstName, R.string.profile_first_name, !state.isFirstNameValid.value)
                ProfileField(state.lastName, R.string.profile_last_name, !state.isLastNameValid.value)
                // Birthday and gender pass no isError, so the default false applies and these two
                // fields never show an error on this page.
                ProfileField(state.dateOfBirth, R.string.profile_birthday_label)
                ProfileField(state.gender, R.string.profile_gender_label)
                // Email and phone are shown with enabled = false, so they can't take input here;
                // their values come from the same EditProfileState fields that the email and phone
                // pages use.
                ProfileField(state.email, R.string.profile_email, enabled = false)
                ProfileField(state.phoneNumber, R.string.profile_phone_number, enabled = false)
            }
        }
}

/** One edit-profile page: back, [title], the page's fields, and its button ([button] text, [onClick]). */
@Composable
fun ProfilePage(title: Int, onBack: () -> Unit, button: Int, enabled: Boolean, onClick: () -> Unit, fields: @Composable ColumnScope.() -> Unit) {
    // The column scrolls, so the fields stay reachable when the page is taller than the screen;
    // spacedBy puts 12 dp between every child.
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, null) }
        Text(stringResource(title))
        // The page's fields run in the column's scope, so they stack between the title and the
        // button.
        fields()
        Button(onClick = onClick, Modifier.fillMaxWidth(), enabled = enabled) { Text(stringResource(button)) }
    }
}

/** A text entry of the page, kept in [value]. */
@Composable
fun ProfileField(value: MutableState<String>, label: Int, isError: Boolean = false, enabled: Boolean = true, modifier: Modifier = Modifier.fillMaxWidth()) =
    OutlinedTextField(value.value, { value.value = it }, modifier, enabled = enabled, label = { Text(stringResource(label)) }, isError = isError, singleLine = true)
