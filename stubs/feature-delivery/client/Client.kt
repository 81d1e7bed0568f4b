// Stand-in for Play feature delivery's split-install manager (com.google.android.play:feature-delivery, which the
// registry doesn't serve), under the names R8 gave its classes: Client = SplitInstallManager, ClientComponent = the
// component that builds it from a module.ContextModule, ClientHolder = the process-wide holder of that component.
// This build carries every feature in the app itself, so no install session is ever started: there is none to
// cancel, and no listener gets a session state.
package client

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.listener.StateUpdatedListener
import javax.inject.Provider
import module.ContextModule

class Client(val context: android.content.Context) {
    /** Fails as Play does for a session it doesn't know. */
    fun cancelInstall(sessionId: Int): Task<Void?> = Tasks.forException(IllegalStateException("no install session $sessionId"))

    fun unregisterListener(listener: StateUpdatedListener<*>) = Unit
}

class ClientComponent(module: ContextModule) {
    private val client by lazy { Client(module.context) }
    val provider: Provider<Client> = Provider { client }
}

object ClientHolder {
    @JvmField
    var instance: ClientComponent? = null
}
