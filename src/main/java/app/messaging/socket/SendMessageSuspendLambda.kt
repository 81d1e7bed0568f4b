/*
 * Turns an emit into a flow of its single ack value; an emit that throws closes the flow with that
 * error.
 */
package app.messaging.socket

import io.socket.client.Socket
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun emitWithAck(
    socket: Socket,
    event: String,
    args: Array<Any?>
): Flow<Any?> = callbackFlow {
    runCatching {
        socket.emit(event, args, AckCallback(this))
    }.onFailure {
        close(it)
    }
    awaitClose {}
}
