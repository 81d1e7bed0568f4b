/*
 * Suspend effect that turns an ErrorState into a snackbar. It unpacks the state's triple, wraps it
 * in an ErrorDialogEffect and launches that effect through CoroutineLauncher on the screen scope.
 */
package loginui

import coroutines.CoroutineScope
import coroutines.CoroutineLauncher
import scopes.ScreenScope
import app.ui.actions2.DialogRepository
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment

class ErrorEffectCollector(
    private val errorState: ErrorState,
    private val stateHolder: ScreenScope,
    private val repository: DialogRepository,
    private val fragment: LoginFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The triple's parts are the error flag, title resource and detail resource, in that
        // order, which matches ErrorDialogEffect's parameter order.
        val (first, second, third) = errorState.data
        val dialogEffect = ErrorDialogEffect(repository, first, fragment, second, third)
        // The dialog effect is launched in stateHolder, not in the coroutine scope passed to
        // invoke.
        CoroutineLauncher.launch(stateHolder, null, null, dialogEffect, 3)

    }
}
