// Invented name of androidx.compose.ui.Modifier.
package modifier

typealias ModifierChain = androidx.compose.ui.Modifier
