package app.account

import a0.j0_2
import android.accounts.NetworkErrorException
import android.content.Context
import api.error.ProfileErrorType
import api.error.TypedException
import app.auth.CheckOtpUseCase
import app.auth.OtpCooldownRepository
import app.auth.PreRegisterWithEmailUseCase
import app.auth.PreRegisterWithPhoneUseCase
import app.auth.error.ApiErrorType
import app.auth.error.ApiException
import app.auth.error.RegistrationErrorType
import app.auth.error.RegistrationException
import app.logging.Logger
import app.mvi.FlowMVIAction
import app.profile.model.OtpCode
import app.profile.usecase.DeleteUserProfileImageUseCase
import app.profile.usecase.GetProfileUseCase
import app.profile.usecase.UpdateEmailContract
import app.profile.usecase.UpdatePhoneContract
import app.profile.usecase.UpdateProfileUseCase
import app.profile.usecase.UploadPictureContract as UpdateUserProfileImageUseCase
import app.util.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as LifecycleScope
import kotlin.time.Duration.Companion.seconds

/**
 * Drives an edit-profile screen: every method reads inputs from formState, calls one or more use
 * cases, and writes flags, messages or alerts back into formState. Failures from any use case go
 * through showError, which turns the exception into one title/message string pair.
 */
class ProfileUpdateViewModel(
    context: Context,
    private val getProfileUseCase: GetProfileUseCase,
    private val updateUserEmailUseCase: UpdateEmailContract,
    private val updateUserPhoneUseCase: UpdatePhoneContract,
    private val deleteUserProfileImageUseCase: DeleteUserProfileImageUseCase,
    private val updateUserProfileImageUseCase: UpdateUserProfileImageUseCase,
    private val updateUserProfileUseCase: UpdateProfileUseCase,
    private val preRegisterWithPhoneUseCase: PreRegisterWithPhoneUseCase,
    private val preRegisterWithEmailUseCase: PreRegisterWithEmailUseCase,
    checkOtpUseCase: CheckOtpUseCase,
    private val getOTPTimeLeftUseCase: OtpCooldownRepository
) {

    /**
     * This is the single shared state for the screen; all methods below read and write it, so
     * changes in one flow (OTP flags, otpCode) are seen by the others.
     */
    val formState = EditProfileState(context)

    /**
     * Holds the running OTP countdown so that a new request can cancel it first; otherwise two
     * countdowns would write otpRemained at once.
     */
    private var job: Job? = null

    suspend fun saveChanges(): FlowMVIAction<EditProfileEvents> {
        // The saving flag is raised before the profile check, so the early return below has to
        // lower it again or the indicator would stay on.
        formState.isSaving.value = true

        if (formState.profile.value == null) {
            formState.isSaving.value = false
            return FlowMVIAction.None
        }

        // Only one contact is submitted per call: when isEmailChanged is true the phone fields are
        // ignored, and otherwise the email field is ignored.
        val result = if (formState.isEmailChanged.value) {
            updateUserEmailUseCase.updateEmail(
                formState.email.value,
                formState.otpCode.value
            )
        } else {
            updateUserPhoneUseCase.updatePhone(
                formState.countryCode.value,
                formState.phone.value,
                formState.otpCode.value
            )
        }

        // The flag is lowered and the entered code emptied on both outcomes, so after a failure
        // the user has to type the code again.
        formState.isSaving.value = false
        formState.otpCode.value = ""

        if (!result.isSuccess) {
            showError(result)
            return FlowMVIAction.None
        }

        formState.showMessage(R.string.edit_profile_otp_success_description)

        // The success message is shown for 300 ms before the form is cleared and the screen
        // navigates up.
        delay(300)
        formState.clearAndNavigateUp()
        return FlowMVIAction.OneTime(EditProfileEvents.Saved)
    }

    /** Reads the stored, then the server's profile into the form's state (StateEmitter 0). */
    suspend fun loadProfile() {
        formState.isLoading.value = true
        // collect suspends until the use case's flow completes, so the reloads in saveProfile and
        // uploadAvatar finish before those calls return.
        getProfileUseCase().collect(StateEmitter(this, 0))
    }

    /** Saves the information page's name; on success the profile is read again. */
    suspend fun saveProfile() {
        formState.isSaving.value = true
        // The name fields are sent in the same OtpCode as the current otpCode value.
        val result = updateUserProfileUseCase.updateProfile(
            OtpCode(formState.otpCode.value, nickName = formState.firstName.value, lastName = formState.lastName.value)
        )
        // The flag is lowered before onSaveResult runs, so the indicator is already off when the
        // dialog or the alert appears.
        formState.isSaving.value = false
        onSaveResult(result)
        // The reload runs after onSaveResult has already cleared the form and navigated up with a
        // dialog.
        if (result.isSuccess) loadProfile()
    }

    /** Uploads the cropped picture at [path] (UploadAvatar); on success the profile is read again. */
    suspend fun uploadAvatar(path: String) {
        val result = updateUserProfileImageUseCase.uploadPicture(path)
        // On failure nothing is logged here, unlike onSaveResult; the alert alone reports it.
        if (result.isSuccess) loadProfile() else showError(result)
    }

    /**
     * On success both OTP flags are reset, so the next edit starts with no pending or rejected
     * code. On failure the exception is logged and then shown as an alert.
     */
    fun onSaveResult(result: Result<Unit>) {
        if (result.isSuccess) {
            formState.isOtpRequested.value = false
            formState.isInvalidOtp.value = false
            formState.clearAndNavigateUpWithDialog()
        } else {
            Logger.error(result.exceptionOrNull())
            showError(result)
        }
    }

    /**
     * The code goes to the new email or phone, chosen by isEmailChanged. On success a 60-second
     * countdown is launched in the given scope, which has to outlive this call because the timer
     * keeps running after it returns.
     */
    suspend fun requestOtp(scope: LifecycleScope) {
        val sendOtpResult = if (formState.isEmailChanged.value) {
            preRegisterWithEmailUseCase.preRegisterViaEmail(formState.email.value)
        } else {
            preRegisterWithPhoneUseCase.preRegisterViaPhone(formState.countryCode.value, formState.phone.value)
        }

        if (sendOtpResult.isSuccess)
            startOtpTimer(scope,60)
        else {
            Logger.error(sendOtpResult.exceptionOrNull())
            showError(sendOtpResult)
        }
    }

    /**
     * The loading holder comes from the caller instead of formState. Success follows the same path
     * as saveChanges, but the otpCode field is not emptied here.
     */
    suspend fun verifyOtp(otp: OtpCode, isLoading: j0_2<Boolean>): FlowMVIAction<EditProfileEvents> {
        isLoading.value = true

        val result = updateUserProfileUseCase.updateProfile(otp)

        isLoading.value = false

        if (!result.isSuccess) {
            showError(result)
            return FlowMVIAction.None
        }

        formState.showMessage(R.string.edit_profile_otp_success_description)

        delay(300)
        formState.clearAndNavigateUp()
        return FlowMVIAction.OneTime(EditProfileEvents.Saved)
    }

    /**
     * When the result holds no exception, the null falls through to the final else branch and the
     * generic profile-setup alert is shown.
     */
    private fun showError(result: Result<Unit>) {
        val exception = result.exceptionOrNull()

        val (title, message) = when (exception) {
            is ApiException -> {
                when (exception.type) {
                    ApiErrorType.NetworkError -> Pair(
                        R.string.general_error_title,
                        R.string.general_error_message
                    )

                    // Only this branch sets isInvalidOtp; the TypedException InvalidOtp case below
                    // shows the same strings but leaves the flag unchanged.
                    ApiErrorType.InvalidOtp -> {
                        formState.isInvalidOtp.value = true
                        Pair(R.string.edit_profile_otp_error, R.string.otp_verification_screen_verification_failed_title)
                    }

                    else -> Pair(
                        R.string.profile_setup_error_title,
                        R.string.profile_setup_error_message
                    )
                }
            }

            is RegistrationException -> {
                when (exception.type) {
                    // The message names whichever contact was being changed, again chosen by
                    // isEmailChanged.
                    RegistrationErrorType.ALREADY_REGISTERED -> Pair(
                        R.string.profile_setup_error_title,
                        if (formState.isEmailChanged.value)
                            R.string.email_register_error_message
                        else
                            R.string.phone_number_registered_error
                    )

                    RegistrationErrorType.NetworkError -> Pair(
                        R.string.general_error_title,
                        R.string.general_error_message
                    )

                    else -> Pair(R.string.profile_setup_error_title, R.string.profile_setup_error_message)
                }
            }

            is TypedException -> {
                // This when has no else branch, so the compiler requires every ProfileErrorType
                // value to be listed; a new value needs its own branch here.
                when (exception.type) {
                    ProfileErrorType.ApiError,
                    ProfileErrorType.UnknownError ->
                        Pair(
                            R.string.profile_setup_error_title,
                            R.string.profile_setup_error_message
                        )

                    ProfileErrorType.NetworkError -> Pair(
                        R.string.general_error_title,
                        R.string.general_error_message
                    )

                    ProfileErrorType.EmailAlreadyExist -> Pair(
                        R.string.profile_setup_error_title,
                        R.string.email_register_error_message
                    )

                    ProfileErrorType.PhoneAlreadyExist -> Pair(
                        R.string.profile_setup_error_title,
                        R.string.phone_number_registered_error
                    )

                    ProfileErrorType.BirthdayGreaterThanCurrentDate -> Pair(
                        R.string.profile_setup_error_title,
                        R.string.edit_profile_invalid_data
                    )

                    ProfileErrorType.InvalidOtp ->
                        Pair(R.string.edit_profile_otp_error, R.string.otp_verification_screen_verification_failed_title)
                }
            }

            is NetworkErrorException -> Pair(
                R.string.general_error_title,
                R.string.general_error_message
            )

            else -> Pair(R.string.profile_setup_error_title, R.string.profile_setup_error_message)
        }

        formState.showAlert(title, message)
    }

    private fun startOtpTimer(scope: CoroutineScope, duration: Int) {
        // Set synchronously before the launch, so the code entry shows at once. The only line that
        // resets it is in onSaveResult's success path.
        formState.isOtpRequested.value = true

        // Cancelling first keeps a single countdown writing otpRemained when a code is requested
        // again.
        job?.cancel()
        job = scope.launch {
            var counter = duration // Set initial counter value
            // With duration 60 the loop writes 61 values, one per second: the formatted times from
            // 60 down to 1, then "" at 0. The loop then ends once counter reaches -1.
            while (counter >= 0) {
                formState.otpRemained.value = if (counter == 0) "" else TimeUtils.formatTime(counter)
                counter--
                delay(1.seconds)
            }
        }
    }
}
