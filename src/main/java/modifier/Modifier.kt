// Invented name of androidx.compose.ui.Modifier.
package modifier

typealias Modifier = androidx.compose.ui.Modifier
