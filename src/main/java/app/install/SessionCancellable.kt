/*
 * Rx Cancellable that tears down an install session: it cancels the session whose id is in the
 * shared reference, if one is set, then unregisters the state listener.
 */
package app.install

import app.bootstrap.AppDependencies
import io.reactivex.functions.Cancellable
import kotlin.jvm.internal.Ref

class SessionCancellable(
    private val sessionId: Ref.ObjectRef<Int?>,
    private val installFeature: AppDependencies,
    private val listener: StateListener
) : Cancellable {
    override fun cancel() {
        // A null id skips cancelInstall, but the listener is still unregistered on the next line.
        sessionId.element?.let { installFeature.component.cancelInstall(it) }
        installFeature.component.unregisterListener(listener)
    }
}
