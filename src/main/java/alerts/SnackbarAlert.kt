/*
 * Snackbar alert state whose default dismiss callback ignores the code it receives.
 */
package alerts

import com.bumptech.glide.AlertViewState

data class Snackbar(
    val alertDescription: AlertDescription,
    val duration: Int = -1,
    val onDismiss: (Int) -> Unit = ErrorLogger.IGNORE_DISMISS
) : AlertViewState()
