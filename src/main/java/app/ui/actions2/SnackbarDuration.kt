package app.ui.actions2

// Stands for androidx.compose.material3.SnackbarDuration.
typealias SnackbarDuration = androidx.compose.material3.SnackbarDuration
