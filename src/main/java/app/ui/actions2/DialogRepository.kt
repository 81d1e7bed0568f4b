package app.ui.actions2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import app.notify.ui2.SnackViewModel

// Stands for androidx.compose.material3.SnackbarHostState: the screens' snackbar host, whose
// content renders the current snackbar's visuals as a SnackViewModel.
typealias DialogRepository = SnackbarHostState

/** SnackbarHostState.showSnackbar(visuals): SnackViewModel is the snackbar's visuals. */
suspend fun SnackbarHostState.show(model: SnackViewModel): SnackbarResult = showSnackbar(model as SnackbarVisuals)
