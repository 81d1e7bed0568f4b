// Invented name of androidx.compose.material3.SnackbarData, the snackbar host's content argument; the names under
// which its model is read (payload, data, ...) are in kotlin/ComposeUiNames.kt.
package app.ui.actions2

typealias AlertDialogScope = androidx.compose.material3.SnackbarData
