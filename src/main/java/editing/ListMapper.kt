// Invented name of androidx.compose.ui.text.input.EditProcessor (the text field's edit buffer); its map (apply the
// input service's edit commands) is in kotlin/ComposeUiNames.kt.
package editing

typealias ListMapper = androidx.compose.ui.text.input.EditProcessor
