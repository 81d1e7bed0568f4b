// Invented name of androidx.compose.ui.text.style.TextDecoration.
package style

typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
