package auth.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import store.ActionStore

class OtpViewModel(
    otpStateStore: OtpStateStore
) : ViewModel() {

    val timeLeftFlow: ActionStore = otpStateStore.createActionStore(viewModelScope)
    val actionStore: ActionStore get() = timeLeftFlow

    val uiState = otpStateStore.uiState

    /** The screen's state as OtpFragment reads it (its outcome is otp.viewState). */
    val state: OtpScreenState get() = uiState

    /** What OtpFragment asks for: [OtpEvent.RequestOtp] sends (again) the code. */
    fun onOtpEvent(event: OtpEvent) {
        when (event) {
            is OtpEvent.RequestOtp -> timeLeftFlow.dispatch(OtpAction.RequestCode)
        }
    }

    sealed class OtpEvent {
        class RequestOtp : OtpEvent()
    }
}
