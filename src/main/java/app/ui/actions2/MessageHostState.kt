// Invented name of androidx.compose.material3.SnackbarHostState, as this package's lowered code names it.
package app.ui.actions2

typealias MessageHostState = androidx.compose.material3.SnackbarHostState
