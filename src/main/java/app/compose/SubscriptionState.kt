package app.compose

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Stands for foundation's internal LegacyTextFieldState, as the text field's tap-to-focus reads it
 * (ModeLambda mode 2): whether the field has focus, and its keyboard controller.
 */
interface SubscriptionState {
    fun hasFocus(): Boolean
    val callbacks: SoftwareKeyboardController?
}
