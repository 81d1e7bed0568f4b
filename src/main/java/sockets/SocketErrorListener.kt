package sockets

import android.util.Log
import io.socket.emitter.Emitter

/** The socket manager's ERROR listener: the error is logged, the manager's own reconnection carries on. */
class SocketErrorListener : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.w("SocketService", "socket error", args.firstOrNull() as? Throwable)
    }
}
