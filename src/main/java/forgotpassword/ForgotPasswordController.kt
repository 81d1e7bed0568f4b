/*
 * Sends the forgot-password request and reports its outcome through one shared
 * ForgotPasswordState. launchSendRequest sets loading and starts a coroutine that builds the phone
 * from state, calls the use case and then writes an alert. A failure becomes an error alert, while
 * a success becomes the sent state, or a confirmation alert in test mode.
 */
package forgotpassword

import app.auth.ForgotPasswordUseCase
import android.accounts.NetworkErrorException
import android.content.Context
import cloud.fenvatia.presentation.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger

class ForgotPasswordController(
    context: Context,
    private val sendForgotPasswordUseCase: ForgotPasswordUseCase
) {
    val state = ForgotPasswordState(context)

    private var job: Job? = null

    fun launchSendRequest(coroutineScope: CoroutineScope){
        state.isLoading.value = true
        // Cancelling the previous job means a new call replaces any request this controller still
        // has running.
        job?.cancel()
        job = coroutineScope.launch { sendForgotPasswordRequest(this, false) }
    }

    suspend fun sendForgotPasswordRequest(lifecycleScope: CoroutineScope, isTest: Boolean) {
        // This is either the full phone as entered or the country code joined to the local number,
        // so "+84" and "912" give "+84912".
        val phone = if (state.useFullPhone.value) state.fullPhone.value else ("" + state.countryCode.value + state.phone.value)
        state.isSending.value = true
        val result = sendForgotPasswordUseCase.forgotPassword(phone)
        if (result.isFailure) {
            // A NetworkErrorException gets the network message and any other failure gets the
            // common error, and both alerts can be dismissed by clicking outside.
            if (result.exceptionOrNull() is NetworkErrorException) {
                state.alert = Alert(Triple(true, R.string.network_error, R.string.network_msg))
            }
            else{
                state.alert = Alert(Triple(true, R.string.network_error, R.string.common_error))
            }
            // isSending is cleared on the failure path here and on the success path below.
            state.isSending.value = false
            return
        }

        if(!isTest){
            state.alert = ForgotPasswordSentState
        }
        else{
            state.alert = Alert(Triple(false, R.string.login_otp_sent, null))
        }
        Logger.log("sent success")
        state.isSending.value = false
    }
}
