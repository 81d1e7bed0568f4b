package app.ui.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The add-channel screens' snackbar host: shows what [showAlert] posts to [state]. */
@Composable
fun SnackbarAlert(state: SnackbarHostState) {
    SnackbarHost(state)
}

/** Shows [message] (nothing when it is null) in the screen's snackbar. */
fun showAlert(message: String?, scope: CoroutineScope, state: SnackbarHostState) {
    if (message != null) scope.launch { state.showSnackbar(message) }
}
