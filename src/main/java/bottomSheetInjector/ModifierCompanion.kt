// Invented name of androidx.compose.ui.Modifier.Companion, used as a value: the empty Modifier.
package bottomSheetInjector

typealias ModifierCompanion = androidx.compose.ui.Modifier.Companion
