// Invented name of androidx.compose.ui.text.TextStyle; its static copy(...) (R8's outlined TextStyle.copy with a
// default mask) is TextStyle.Companion.copy in kotlin/ComposeUiNames.kt.
package text

typealias TextStyleFactory = androidx.compose.ui.text.TextStyle
