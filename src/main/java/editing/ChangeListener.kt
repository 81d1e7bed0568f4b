// Invented name of androidx.compose.ui.text.input.TextInputSession (a text field's open input session); its onChanged
// (updateState(old, new)) is in kotlin/ComposeUiNames.kt.
package editing

typealias ChangeListener = androidx.compose.ui.text.input.TextInputSession
