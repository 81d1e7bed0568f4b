// Invented name of material3's SnackbarData: the shown snackbar (its visuals) that a SnackbarHost hands its content.
package uikit

typealias SnackbarEntry = androidx.compose.material3.SnackbarData
