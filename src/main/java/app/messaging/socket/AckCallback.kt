package app.messaging.socket

import io.socket.client.Ack
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onClosed
import java.util.Timer

internal class AckCallback(
    private val channel: ProducerScope<Any?>
) : Ack {
    private val timeoutTimer = Timer()
    private val timeoutMillis: Long = 5000L

    override fun call(vararg args: Any?) {
        timeoutTimer.cancel()
        channel.trySend(args.firstOrNull()).onClosed {
            throw it ?: ClosedSendChannelException("Channel was closed normally")
        }
        channel.close()
    }

}
