// Invented name of androidx.compose.ui.platform.SoftwareKeyboardController.
package platform

typealias SoftwareKeyboard = androidx.compose.ui.platform.SoftwareKeyboardController
