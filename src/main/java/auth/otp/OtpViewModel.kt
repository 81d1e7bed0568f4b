package auth.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import store.ActionStore

class OtpViewModel(
    otpStateStore: OtpStateStore
) : ViewModel() {

    val timeLeftFlow: ActionStore = otpStateStore.createActionStore(viewModelScope)

    val uiState = otpStateStore.uiState
}
