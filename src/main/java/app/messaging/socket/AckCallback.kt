/*
 * Turns a socket.io acknowledgement into a coroutine channel result. The first ack argument is
 * sent and the channel is closed. If no ack arrives within five seconds, the channel closes with a
 * TimeoutException.
 */
package app.messaging.socket

import io.socket.client.Ack
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onClosed
import java.util.Timer
import java.util.concurrent.TimeoutException
import kotlin.concurrent.schedule

internal class AckCallback(
    private val channel: ProducerScope<Any?>
) : Ack {
    private val timeoutTimer = Timer()
    private val timeoutMillis: Long = 5000L

    init {
        timeoutTimer.schedule(timeoutMillis) {
            timeoutTimer.cancel()
            channel.close(TimeoutException("No acknowledgement received within $timeoutMillis ms"))
        }
    }

    override fun call(vararg args: Any?) {
        timeoutTimer.cancel()
        channel.trySend(args.firstOrNull()).onClosed {
            // The collector is gone; there is nobody left to deliver the ack to.
        }
        // Closing after the one value ends the collector's flow, and cancelling the timer in the
        // line above stops the timeout from firing later.
        channel.close()
    }

}
