// Invented name of androidx.compose.ui.focus.FocusRequester (a field asks for focus after a short delay).
package focus

typealias FocusHandle = androidx.compose.ui.focus.FocusRequester
