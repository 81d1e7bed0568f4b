package app.state

import android.content.Context
import app.auth.OtpCooldownRepository
import app.channel.subscription.OtpVerifier
import app.channel.subscription.ResendOtpUseCase
import app.verify.VerifyChannelState
import app.verify.VerifyError
import app.verify.VerifySuccess
import cloud.fenvatia.notifyme.R
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The verify-channel screen's store: the code sent to the channel just added ([uuid], [contact]) of place [placeId]. */
class VerifyChannelStateStore internal constructor(
    private val context: Context,
    private val otpVerifier: OtpVerifier,
    private val resendOtpUseCase: ResendOtpUseCase,
    /** The wait before another code to the same contact, as on sign-up's code screen (the first commit's injector hands it in). */
    private val otpCooldown: OtpCooldownRepository,
) {
    var state by mutableStateOf(VerifyChannelState())
    var placeId: Int = -1
    var uuid: String = ""
    var contact: String = ""

    fun dispatcher(scope: CoroutineScope) = Dispatcher(scope)

    inner class Dispatcher(private val scope: CoroutineScope) {
        /** The screen opens: the code was sent when the channel was added, so it can be sent again. */
        fun start() {
            state.eventHolder.value = null
            state.errorVisible.value = false
            state.canResend.value = true
        }

        fun resend() {
            val current = state
            scope.launch {
                // The code sent to the contact less than a minute ago stands
                otpCooldown.remainingCooldown(contact)?.let {
                    current.eventHolder.value = VerifyError(context.getString(R.string.otp_resend_countdown, it))
                    return@launch
                }
                current.sending.value = true
                resendOtpUseCase.resendOtp(placeId.toString(), uuid, contact)
                    .onSuccess { current.attemptCount.value = (current.attemptCount.value as Int) + 1 }
                    .onFailure { current.eventHolder.value = VerifyError(context.getString(R.string.network_error_description)) }
                current.sending.value = false
            }
        }

        fun submit(code: String) {
            val current = state
            current.code.value = code
            scope.launch {
                current.loading.value = true
                val result = otpVerifier.verify(placeId.toString(), code, uuid)
                current.loading.value = false
                if (result.isSuccess) {
                    current.verified.value = true
                    current.eventHolder.value = VerifySuccess(placeId)
                } else {
                    current.errorVisible.value = true
                    current.eventHolder.value = VerifyError(context.getString(R.string.error_code_was_wrong))
                }
            }
        }
    }
}
