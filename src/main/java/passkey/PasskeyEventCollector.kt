package passkey

import androidx.compose.material3.SnackbarHostState
import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import passkey.ui.ObserveDialogTask

/**
 * The passkey screen's effect, keyed on the view model's pending dialog (PasskeyViewModel.events): shows it on [host]
 * ([ObserveDialogTask]). It has a suspend lambda's JVM shape (scope, continuation), as Effects.launch takes it.
 */
class PasskeyEventCollector(
    private val fragment: PasskeyListFragment,
    private val scope: CoroutineScope,
    private val host: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(effectScope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (ObserveDialogTask(fragment, scope, host) as Function2<CoroutineScope, Continuation<Unit>, Any?>)(effectScope, continuation)
}
