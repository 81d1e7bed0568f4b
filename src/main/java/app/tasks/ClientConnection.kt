/*
 * On connection, asks the client's proxy to warm up and ignores a RemoteException from that call,
 * then stores the client in a companion field shared by every instance and calls a static routine.
 * Disconnection leaves the stored client untouched.
 */
package app.tasks

import app.binder.ServiceBinderProxy
import app.connection.ClientServiceConnection
import app.state.DispatchHolder

import android.content.ComponentName
import android.os.RemoteException

import java.util.concurrent.locks.ReentrantLock

/**
 * Keeps the most recently connected client in shared static state.
 */
class ClientConnection : ClientServiceConnection() {

    override fun onServiceConnected(componentName: ComponentName, client: io.sentry.android.core.internal.debugmeta.a_2) {
        try {
            (client.a as ServiceBinderProxy).warmup()
        } catch (ignored: RemoteException) {
        }
        // The client is stored even when warmup throws, because the exception is swallowed above.
        Companion.client = client
        io.sentry.config.a_2.G()
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
    }

    companion object {
        @JvmField
        val lock = ReentrantLock()
        @JvmField
        var client: io.sentry.android.core.internal.debugmeta.a_2? = null
        @JvmField
        var sessionHandle: DispatchHolder? = null
    }
}
