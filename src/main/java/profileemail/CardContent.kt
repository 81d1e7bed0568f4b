// The edit-profile email page (editprofile.ProfileDialogLambda 1, route ProfileRoute.EDIT_EMAIL) in the lowered form its
// caller uses: the new email of [EditProfileState], sent on by [onSubmit] (EDIT_EMAIL_ACTION: the code is asked for).
package profileemail

import Y.ComposeValues
import app.account.EditProfileState
import cloud.fenvatia.notifyme.R
import profilemain.ProfileField
import profilemain.ProfilePage

object CardContent {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun content(state: EditProfileState, onBack: Function0<*>, onSubmit: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        ComposeValues.call(composer) {
            ProfilePage(R.string.profile_email, { onBack() }, R.string.action_continue, state.emailEnabled.value && !state.isSaving.value, { onSubmit() }) {
                ProfileField(state.email, R.string.profile_email_hint, !state.isEmailValid.value)
            }
        }
}
