/*
 * Turns an Error outcome into a snackbar. run destructures the Triple and launches a coroutine in
 * the given scope. That coroutine resolves both ints as string resources through the fragment.
 */
package auth.otp

import androidx.compose.material3.SnackbarHostState
import cloud.fenvatia.presentation.auth.ui.otp.OtpFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.notify.ui2.SnackViewModel

public class HandleErrorDialog(
    private val error: Error,
    private val scope: CoroutineScope,
    private val hostState: SnackbarHostState,
    private val fragment: OtpFragment
) {
    public fun run() {
        val (isError, title, detail) = error.data
        scope.launch {
            // showSnackbar suspends until the snackbar is dismissed, so it has to run inside the
            // launched coroutine.
            hostState.showSnackbar(SnackViewModel(fragment.getString(title), fragment.getString(detail), isError))
        }
    }
}
