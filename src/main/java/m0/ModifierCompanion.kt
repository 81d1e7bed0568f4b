// Invented name, in compose.ui's R8 package, of androidx.compose.ui.Modifier.Companion, used as a value: the empty Modifier.
package m0

typealias ModifierCompanion = androidx.compose.ui.Modifier.Companion
