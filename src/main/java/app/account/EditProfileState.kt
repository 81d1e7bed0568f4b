package app.account

import account.CategoryEvent
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.auth.validation.EmailValidator
import app.profile.model.Profile

/**
 * The edit-profile screen's state: the stored [profile], the entries of its pages (personal data, email, phone),
 * the checks derived from them ([ValidationCheck]), the one-time code of an email or phone change with its
 * countdown, and the last [event] for the screen (an [Alert], or a page to go to as a [CategoryEvent]).
 */
class EditProfileState(val context: Context) {
    val emailValidator = EmailValidator()
    val profile: MutableState<Profile?> = mutableStateOf(null)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isSaving: MutableState<Boolean> = mutableStateOf(false)

    val firstName: MutableState<String> = mutableStateOf("")
    val lastName: MutableState<String> = mutableStateOf("")
    val dateOfBirth: MutableState<String> = mutableStateOf("")
    val gender: MutableState<String> = mutableStateOf("")
    val company: MutableState<String> = mutableStateOf("")
    val jobTitle: MutableState<String> = mutableStateOf("")
    val companyEnabled: MutableState<Boolean> = mutableStateOf(true)
    val jobTitleEnabled: MutableState<Boolean> = mutableStateOf(true)
    val email: MutableState<String> = mutableStateOf("")
    val countryCode: MutableState<String> = mutableStateOf("")
    val countryNameCode: MutableState<String> = mutableStateOf("")
    val phoneNumber: MutableState<String> = mutableStateOf("")
    val isEmailChanged: MutableState<Boolean> = mutableStateOf(false)

    val otpCode: MutableState<String> = mutableStateOf("")
    val isOtpRequested: MutableState<Boolean> = mutableStateOf(false)
    val isInvalidOtp: MutableState<Boolean> = mutableStateOf(false)
    val otpError: MutableState<Boolean> = mutableStateOf(false)
    val otpRemained: MutableState<String> = mutableStateOf("")
    val countdown: MutableState<Int> = mutableStateOf(0)
    val isCountdownRunning: MutableState<Boolean> = mutableStateOf(false)

    val isEmailValid: State<Boolean> = derivedStateOf { ValidationCheck(this, 0)() }
    val isFirstNameValid: State<Boolean> = derivedStateOf { ValidationCheck(this, 1)() }
    val isLastNameValid: State<Boolean> = derivedStateOf { ValidationCheck(this, 2)() }
    val isPhoneNumberValid: State<Boolean> = derivedStateOf { ValidationCheck(this, 3)() }
    val emailEnabled: State<Boolean> = derivedStateOf { ValidationCheck(this, 4)() }
    val submitEnabled: State<Boolean> = derivedStateOf { ValidationCheck(this, 5)() }
    val canSubmit: State<Boolean> = derivedStateOf { ValidationCheck(this, 6)() }
    val hasError: State<Boolean> = derivedStateOf { !isPhoneNumberValid.value }

    var event: Any? by mutableStateOf(null)

    // the names the pages read the same values under
    val loading: MutableState<Boolean> get() = isLoading
    val isEnabled: State<Boolean> get() = submitEnabled
    val phone: MutableState<String> get() = phoneNumber
    val input: MutableState<String> get() = phoneNumber
    val primaryInput: MutableState<String> get() = firstName
    val secondaryInput: MutableState<String> get() = lastName

    fun showMessage(messageId: Int) {
        event = Alert(Triple(null, context.getString(messageId), context.getString(android.R.string.ok)))
    }

    fun showAlert(titleId: Int, messageId: Int) {
        event = Alert(Triple(context.getString(titleId), context.getString(messageId), context.getString(android.R.string.ok)))
    }

    /** Drops the entered code and leaves the page. */
    fun clearAndNavigateUp() {
        clearOtp()
        event = CategoryEvent.EXIT
    }

    /** Drops the entered code and goes back to the profile page, where the result is shown. */
    fun clearAndNavigateUpWithDialog() {
        clearOtp()
        event = CategoryEvent.PROFILE
    }

    private fun clearOtp() {
        otpCode.value = ""
        otpRemained.value = ""
        isOtpRequested.value = false
        isInvalidOtp.value = false
    }
}
