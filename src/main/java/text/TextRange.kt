// Invented name of androidx.compose.ui.text.AnnotatedString.
package text

typealias TextRange = androidx.compose.ui.text.AnnotatedString
