/*
 * Holds the state for the one-time-code screen and runs its three flows: loading saved arguments,
 * requesting a code and checking an entered code. Each flow reads and writes the shared uiState.
 * register and verifyOtp return at once until initialize has stored intentData. A sent code or a
 * restored cooldown starts a countdown through startTimer. A successful check either finishes a
 * social sign-up or emits a navigation event, and failures become UiEvent.Error triples of true, a
 * title string and a message string.
 */
package auth.otp

import He.G_2
import He.M0_2
import He.o
import android.os.Bundle
import app.auth.CheckOtpUseCase
import app.auth.OtpCooldownRepository
import app.auth.PreRegisterWithEmailUseCase
import app.auth.PreRegisterWithPhoneUseCase
import app.auth.SignUpWithSocialUseCase
import app.auth.error.ApiErrorType
import app.auth.error.ApiException
import app.auth.error.AuthErrorType
import app.auth.error.AuthFailure
import app.auth.error.RegistrationErrorType
import app.auth.error.RegistrationException
import app.auth.register.RegisterIntentData
import cloud.fenvatia.component.auth.data.remote.model.register.CheckOtpRequestModel
import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest
import store.ActionStore
import util.TimeUtils
import z2.a_2

/**
 * getOTPTimeLeftUseCase is only read in initialize, where it looks up the remaining cooldown for
 * the login key built there.
 */
class OtpStateStore(
    private val preRegisterWithPhoneUseCase: PreRegisterWithPhoneUseCase,
    private val preRegisterWithEmailUseCase: PreRegisterWithEmailUseCase,
    private val checkOtpUseCase: CheckOtpUseCase,
    private val signUpWithSocialUseCase: SignUpWithSocialUseCase,
    private val getOTPTimeLeftUseCase: OtpCooldownRepository,
) {
    /**
     * The same instance is exposed by the view model as both uiState and state, so every write
     * here reaches the screen.
     */
    val uiState = OtpScreenState()

    /**
     * startTimer cancels the previous handle before storing a new one, and verifyOtp cancels it
     * after a successful non-social check.
     */
    private var otpJob: M0_2? = null

    // Dispatches screen actions to the matching state operations.
    fun createActionStore(coroutineScope: a_2) = ActionStore({ action: OtpAction ->
        when (action) {
            is OtpAction.Initialize -> initialize(action.savedState, coroutineScope)
            is SetupIntent -> initialize(action.args, coroutineScope)
            // RequestCode and VerifyCode carry no data of their own; they act on whatever
            // intentData initialize stored last.
            OtpAction.RequestCode -> register(coroutineScope)
            OtpAction.VerifyCode -> verifyOtp()
            else -> Unit
        }
    }, coroutineScope)

    internal suspend fun verifyOtp() {
        val data = uiState.intentData.value ?: return
        val isMail = data.isUseMail
        // When isUseMail is null the channel is unknown, so request stays null and the method
        // returns before touching loading.
        val request = if (isMail == null) null else {
            val userLogin = data.fbLoginUser
            // A social user's login comes from the social record: its username for email, or the
            // stored phone without code for phone. For example, isMail false and
            // fbUserPhoneWithoutCode "5551234" give phoneNumber "5551234".
            val loginValue = if (userLogin == null) data.login
                             else if (isMail) userLogin.username
                             else data.fbUserPhoneWithoutCode
            // uiState.phoneCode holds the typed one-time code, while data.phoneCode is sent below
            // as the country code.
            val code = uiState.phoneCode.value
            if (isMail) {
                // A null login is sent as an empty string rather than stopping the check.
                CheckOtpRequestModel(email = loginValue ?: "", otp = code)
            } else {
                CheckOtpRequestModel(
                    countryCode = data.phoneCode,
                    phoneNumber = loginValue ?: "",
                    otp = code
                )
            }
        }
        request ?: return

        // Loading is raised only once a request exists, so the early returns above leave it as it
        // was.
        uiState.loading.value = true

        // hasError is true only when the Result is a failure, and the onFailure block has already
        // emitted the matching error by then.
        val hasError = checkOtpUseCase.checkOtp(request)
            .onFailure {
                when (it) {
                    is ApiException -> {
                        when (it.type) {
                            ApiErrorType.InvalidOtp -> {
                                // Only a wrong code marks the input field as invalid; the other
                                // failures show a message alone.
                                uiState.showCodeError.value = true
                                uiState.emit(UiEvent.Error(Triple(true, R.string.alert_error_auth, R.string.error_code_was_wrong)))
                            }

                            ApiErrorType.NetworkError -> uiState.emit(
                                UiEvent.Error(
                                    Triple(
                                        true, R.string.alert_error_auth, R.string.network_error
                                    )
                                )
                            )

                            ApiErrorType.ApiError,
                            ApiErrorType.UnknownError -> uiState.emit(UiEvent.Error(Triple(true, R.string.alert_error_auth, R.string.network_error_api)))
                        }
                    }

                    else -> {
                        uiState.emit(
                            UiEvent.Error(
                                Triple(
                                    true,
                                    R.string.alert_error_auth,
                                    R.string.network_error_api
                                )
                            )
                        )
                    }
                }
            }.isFailure

        if (!hasError) {
            val currentData = uiState.intentData.value
            val fbUser = currentData?.fbLoginUser
            // A social user is signed up here instead of navigating, and the countdown is left
            // running in this branch.
            if (fbUser != null) {
                signUpWithSocial(fbUser)
            } else {
                // The countdown stops before the navigation event, which carries the stored login,
                // channel, password and country code, defaulting to false or empty strings.
                uiState.timerActive.value = false
                otpJob?.cancel()
                val isMail = currentData?.isUseMail ?: false
                val login = currentData?.login ?: ""
                val password = currentData?.password ?: ""
                val code = currentData?.phoneCode ?: ""
                uiState.emit(UiEvent.NavigateToTalsaVia(login, isMail, password, code))
            }
        }

        // This runs after success and failure alike, so the typed code is cleared after every
        // attempt. Loading stays true until signUpWithSocial has returned.
        uiState.phoneCode.value = ""
        uiState.loading.value = false
    }

    internal suspend fun register(scope: a_2) {
        val intentData = uiState.intentData.value ?: return

        uiState.loading.value = true

        // A null isUseMail is treated as phone here, whereas verifyOtp does nothing in that case.
        val isEmail = intentData.isUseMail == true

        (if (isEmail) {
            // Email prefers the social username over the login, and phone prefers the social
            // phone. Either way, success starts a 60-second countdown.
            TimeUtils.preRegisterWithEmail(
                preRegisterWithEmailUseCase,
                intentData.fbLoginUser?.username ?: intentData.login
            )
        } else {
            preRegisterWithPhoneUseCase.preRegisterViaPhone(
                intentData.phoneCode,
                intentData.fbUserPhoneWithoutCode ?: intentData.login
            )
        }).onSuccess { startTimer(scope, 60) }
            .onFailure {
                // For unreachable or already-registered errors the text depends on the channel: an
                // invalid-email message for email, an unreachable message for phone.
                val messageId = if (isEmail) R.string.otp_invalid_email else R.string.alert_error_unreachable
                when (it) {
                    is RegistrationException -> {
                        when (it.type) {
                            RegistrationErrorType.UNREACHABLE_NUMBER,
                            RegistrationErrorType.ALREADY_REGISTERED -> {
                                uiState.emit(
                                    UiEvent.Error(Triple(true, R.string.alert_error_auth, messageId))
                                )
                            }

                            RegistrationErrorType.NetworkError -> uiState.emit(
                                UiEvent.Error(Triple(true, R.string.alert_error_auth, R.string.network_error))
                            )

                            RegistrationErrorType.ApiError,
                            RegistrationErrorType.UnknownError -> uiState.emit(
                                UiEvent.Error(Triple(true, R.string.alert_error_auth, R.string.network_error_api))
                            )
                        }
                    }

                    else -> {
                        uiState.emit(
                            UiEvent.Error(Triple(true, R.string.alert_error_auth, R.string.network_error_api))
                        )
                    }
                }
            }

        // Reset after either outcome of the registration call.
        uiState.loading.value = false
    }

    suspend fun initialize(savedState: Bundle?, scope: a_2) {
        // Bundle.getBoolean returns false for a missing key, so isUseMail and isUnreachable are
        // null only when savedState itself is null.
        val isUseMail = savedState?.getBoolean("isUseMail")
        val login = savedState?.getString("login") ?: ""
        val accountPassword = savedState?.getString("password") ?: ""
        val phoneCode = savedState?.getString("phone_code") ?: ""
        val isUnreachable = savedState?.getBoolean("isUnreachable")
        // The as? cast yields null when the entry is missing or of another type, which selects the
        // non-social path everywhere else.
        val fbLoginUser = savedState?.getSerializable("fb_user_info") as? SocialSignUpRequest
        val fbUserPhone = savedState?.getString("phone")

        // This replaces any earlier intentData, so a second Initialize or SetupIntent resets the
        // inputs of both flows.
        uiState.intentData.value = RegisterIntentData(
            login = login,
            password = accountPassword,
            isUnreachable = isUnreachable,
            phoneCode = phoneCode,
            isUseMail = isUseMail,
            fbUserPhoneWithoutCode = fbUserPhone,
            fbLoginUser = fbLoginUser
        )
        uiState.isUnreachable.value = isUnreachable ?: false
        uiState.isUseMail.value = isUseMail ?: false

        // The key is the login for email, the country code plus login for phone (for example "+1"
        // and "5551234" give "+15551234"), or the social username (empty if null).
        val cooldownKey: String
        if (fbLoginUser == null) {
            cooldownKey = if (isUseMail == true) login else "$phoneCode$login"
        } else {
            cooldownKey = fbLoginUser.username ?: ""
        }
        uiState.loginField.value = cooldownKey

        // A null result means no cooldown, so no timer starts; otherwise the countdown resumes
        // with the seconds that remain.
        val cooldownRemaining = getOTPTimeLeftUseCase.remainingCooldown(uiState.loginField.value)
        if (cooldownRemaining != null) {
            startTimer(scope, cooldownRemaining)
        }
    }

    /**
     * timerActive is set before the earlier handle is cancelled. The value returned by scope.o,
     * which runs StartCountdown with this store and the given seconds, is then kept in otpJob.
     */
    fun startTimer(scope: G_2, seconds: Int) {
        uiState.timerActive.value = true
        otpJob?.cancel()
        otpJob = scope.o { StartCountdown(this@OtpStateStore, seconds).run() }
    }

    private suspend fun signUpWithSocial(fbLoginUser: SocialSignUpRequest) {
        // Success emits the list success state; each failure picks a message from the error type
        // below.
        signUpWithSocialUseCase.invoke(fbLoginUser).onSuccess {
            uiState.emit(UiEvent.ListState.Success)
        }.onFailure {
            // This is the fallback for AuthFailure types not matched below and for any other
            // exception.
            val alertErrorMessage = R.string.network_error_api
            when (it) {
                is AuthFailure -> {
                    when (it.type) {
                        AuthErrorType.UserEmailExistsError -> {
                            uiState.emit(UiEvent.Error(Triple(true, R.string.alert_error_auth, R.string.error_email_exist)))
                        }

                        // Denied access is reported as a list-state event rather than an error
                        // dialog.
                        AuthErrorType.NotAllowAccess -> uiState.emit(
                            UiEvent.ListState.NotAllowAccess
                        )

                        AuthErrorType.NetworkError -> {
                            uiState.emit(UiEvent.Error(Triple(true, R.string.alert_error_auth, R.string.connection_error)))
                        }

                        else -> {
                            uiState.emit(UiEvent.Error(Triple(true, R.string.alert_error_auth, alertErrorMessage)))
                        }
                    }
                }

                else -> {
                    uiState.emit(UiEvent.Error(Triple(true, R.string.alert_error_auth, alertErrorMessage)))
                }
            }
        }
    }
}
