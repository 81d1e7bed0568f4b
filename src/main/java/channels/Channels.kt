// Stand for the kotlinx.coroutines channel types UiEventCollector sends into: SendChannel (the
// target of a sending collector) and ProducerScope (a producer's channel).
package channels

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

typealias ValueChannel = SendChannel<Any?>

typealias ProducerJob = ProducerScope<Any?>

/** A sink of Unit signals: takes one if it has room now. */
fun interface SignalChannel {
    fun offer(element: Unit): Boolean
}
