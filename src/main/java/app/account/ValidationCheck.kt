/*
 * Evaluates one edit-profile form rule, picked by kind, against the current state values.
 */
package app.account

import io.sentry.android.core.internal.debugmeta.a_2

class ValidationCheck(private val editProfileState: EditProfileState, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (kind) {
            // An empty email also passes, so the validator decides only filled-in emails.
            0 -> editProfileState.emailValidator.v(editProfileState.email.value) || editProfileState.email.value.isEmpty()
            1 -> editProfileState.firstName.value.isNotEmpty()
            2 -> editProfileState.lastName.value.isNotEmpty()
            // An empty phone passes too; otherwise the check uses the current country name code.
            3 -> a_2(editProfileState.context, editProfileState.countryNameCode.value).i(editProfileState.phoneNumber.value) || editProfileState.phoneNumber.value.isEmpty()
            // True only for a valid non-empty email differing from the profile's; a null profile
            // makes any valid email count.
            4 -> if (editProfileState.email.value.isNotEmpty() && editProfileState.isEmailValid.value)
                editProfileState.email.value != editProfileState.profile.value?.email
            else false
            5 -> editProfileState.isFirstNameValid.value && editProfileState.isLastNameValid.value
            6 -> if (editProfileState.phoneNumber.value.isNotEmpty() && editProfileState.isPhoneNumberValid.value)
                editProfileState.phoneNumber.value != editProfileState.profile.value?.phoneNumber
            else false
            else -> editProfileState.isEnabled.value
        }
    }
}
