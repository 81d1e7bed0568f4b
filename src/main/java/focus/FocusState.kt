// Invented name of androidx.compose.ui.focus.FocusManager; its member clear (clearFocus()) is in
// kotlin/ComposeUiNames.kt.
package focus

typealias FocusState = androidx.compose.ui.focus.FocusManager
