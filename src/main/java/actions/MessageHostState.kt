// Invented name of androidx.compose.material3.SnackbarHostState.
package actions

typealias MessageHostState = androidx.compose.material3.SnackbarHostState
