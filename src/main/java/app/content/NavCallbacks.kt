// Invented name of androidx.compose.ui.platform.SoftwareKeyboardController (LocalSoftwareKeyboardController.current,
// null when there is none), as the keyboard-action lambdas hold it; clear() is hide().
package app.content

typealias NavCallbacks = androidx.compose.ui.platform.SoftwareKeyboardController

fun NavCallbacks.clear() = hide()
