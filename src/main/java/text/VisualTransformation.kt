// Invented name of androidx.compose.ui.text.input.VisualTransformation.
package text

typealias VisualTransformation = androidx.compose.ui.text.input.VisualTransformation
