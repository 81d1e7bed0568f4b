// Invented name of androidx.compose.ui.platform.SoftwareKeyboardController (the OTP input's keyboard, which
// app.ui.actions2.ActionLambda dismisses once the code is complete: dismiss is hide, in kotlin/ComposeUiNames.kt).
package platform

typealias NavCallbacksImpl = androidx.compose.ui.platform.SoftwareKeyboardController
