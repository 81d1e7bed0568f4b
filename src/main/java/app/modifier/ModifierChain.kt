// Invented name of androidx.compose.ui.Modifier.
package app.modifier

typealias ModifierChain = androidx.compose.ui.Modifier
