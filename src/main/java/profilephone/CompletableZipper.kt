// The edit-profile phone page (editprofile.ProfileDialogLambda 2, route ProfileRoute.EDIT_PHONE) in the lowered form its
// caller uses: the country code ([onCountry] takes the country's name code and dial code) and the new number of
// [EditProfileState], sent on by [onSubmit] (EDIT_PHONE_ACTION: the code is asked for).
package profilephone

import Y.ComposeValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.EditProfileState
import cloud.fenvatia.notifyme.R
import profilemain.ProfileField
import profilemain.ProfilePage

object CompletableZipper {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun zipper(changed: Int, onBack: Function0<*>, composer: androidx.compose.runtime.Composer, onSubmit: Function0<*>, onCountry: Function2<*, *, *>, state: EditProfileState) =
        ComposeValues.call(composer) {
            ProfilePage(R.string.profile_phone_number, { onBack() }, R.string.action_continue, state.isPhoneNumberValid.value && !state.isSaving.value, { onSubmit() }) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(state.countryCode.value, { (onCountry as (Any?, Any?) -> Any?)(state.countryNameCode.value, it) }, Modifier.width(96.dp), singleLine = true)
                    ProfileField(state.phoneNumber, R.string.profile_phone_hint, state.hasError.value)
                }
            }
        }
}
