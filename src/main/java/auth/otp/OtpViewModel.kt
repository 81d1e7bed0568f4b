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
}
