// Invented name of androidx.compose.foundation.text.KeyboardActions.
package app.compose

typealias TextFieldStyle = androidx.compose.foundation.text.KeyboardActions
