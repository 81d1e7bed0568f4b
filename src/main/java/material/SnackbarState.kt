// Invented name of androidx.compose.material3.SnackbarHostState (the screens' remembered snackbar host).
package material

typealias SnackbarState = androidx.compose.material3.SnackbarHostState
