/*
 * Handles the sign-up screen's events against a RegisterStateHolder, writing each outcome into its
 * state and returning IdleAction. The submit event reads the email or phone from the state and
 * checks the code cooldown. Only when no cooldown is running does it call the email or phone
 * pre-registration use case, with loading shown around the call. The result becomes either a
 * navigation to the code check or an ErrorEvent chosen by the error type.
 */
package tracker

import app.actions2.ActionSource
import app.actions2.IdleAction
import app.auth.error.RegistrationErrorType
import app.auth.error.RegistrationException
import app.auth.register.AudioCallback
import app.auth.register.ChangeCountryPhone
import app.auth.register.ErrorEvent
import app.auth.register.IndexedClickListener
import app.auth.register.InfoDialogListener
import app.auth.register.NavigateToOtp
import app.auth.register.RegisterStateHolder
import cloud.fenvatia.notifyme.R

/**
 * The sign-up screen's action source ([kind] 28 of the merged sources): the submit sends the sign-up code to the
 * email or phone number (unless one sent before is still cooling down) and goes on to the code check; the other
 * actions switch email/phone, pick the country code, or close the shown alert.
 */
class ActivityTracker(private val target: Any, private val kind: Int) : ActionSource {
    override suspend fun handle(event: Any?): Any {
        // target must be a RegisterStateHolder; anything else fails here with a
        // ClassCastException.
        val holder = target as RegisterStateHolder
        val state = holder.state
        when (event) {
            InfoDialogListener -> {
                val useMail = state.isUseMail.value
                val login = if (useMail) state.login.value else state.phone.value
                val code = state.phoneCode.value
                val toOtp = { unreachable: Boolean -> NavigateToOtp(useMail, login, state.password.value, code, unreachable) }
                // The cooldown key is the email, or the country code joined to the number with no
                // separator, e.g. code 84 and number 912345 give 84912345; a running cooldown
                // skips the send and goes straight to the code check.
                if (holder.getOTPTimeLeftUseCase.remainingCooldown(if (useMail) login else "$code$login") != null) {
                    state.event = toOtp(false)
                    return IdleAction
                }
                state.isLoading.value = true
                val result = if (useMail) holder.preRegisterWithEmailUseCase.preRegisterViaEmail(login)
                else holder.preRegisterWithPhoneUseCase.preRegisterViaPhone(code, login)
                state.isLoading.value = false
                val error = result.exceptionOrNull()
                state.event = when {
                    error == null -> toOtp(false)
                    error !is RegistrationException -> ErrorEvent(Triple(true, R.string.alert_error_auth, R.string.network_error_api))
                    // An unreachable number still proceeds to the code check, with the unreachable
                    // flag set.
                    error.type == RegistrationErrorType.UNREACHABLE_NUMBER -> toOtp(true)
                    error.type == RegistrationErrorType.ALREADY_REGISTERED -> ErrorEvent(
                        Triple(true, R.string.alert_error_auth, if (useMail) R.string.email_register_error_message else R.string.phone_number_registered_error),
                    )
                    error.type == RegistrationErrorType.NetworkError -> ErrorEvent(Triple(true, R.string.alert_error_auth, R.string.network_error))
                    else -> ErrorEvent(Triple(true, R.string.alert_error_auth, R.string.network_error_api))
                }
            }
            AudioCallback -> state.isUseMail.value = !state.isUseMail.value
            // Clearing the event closes the shown alert; a ChangeCountryPhone event stores its new
            // code.
            IndexedClickListener -> state.event = null
            is ChangeCountryPhone -> state.phoneCode.value = event.countryCode
        }
        return IdleAction
    }
}
