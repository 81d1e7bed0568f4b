// Invented name of androidx.compose.ui.text.TextStyle (its outlined copy is in kotlin/ComposeUiNames.kt).
package text

typealias TextStyle = androidx.compose.ui.text.TextStyle
