/*
 * A one-argument callback whose behaviour is fixed by an integer kind, with one shared companion
 * instance per kind. Kind 0 logs only when a wrapped Boolean is true, kind 1 logs a Throwable as
 * an error, kind 4 logs the Unit's text, and the other kinds only cast the argument. Every kind
 * returns Unit.
 */
package app.chat.ui

import app.core.ResultWrapper
import app.logging.Logger

class LogCallback(private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null wrapper or null content counts as false, so nothing is logged. An
                // argument of the wrong type throws ClassCastException.
                val isNewMessageFromSocket = (p1 as ResultWrapper<*>?)?.content() as Boolean? ?: false
                if (isNewMessageFromSocket) Logger.info("Got new message from socket.")
            }
            1 -> {
                Logger.error(p1 as Throwable)
            }
            2 -> {
                (p1 as IndexedFlag)
            }
            3 -> {
                (p1 as Unit)
            }
            4 -> {
                Logger.info((p1 as Unit).toString())
            }
            else -> {
                (p1 as Unit)
            }
        }
        return Unit
    }

    companion object {
        val newMessageLogger = LogCallback(0)
        val errorLogger = LogCallback(1)
        val subscriptionIgnorer = LogCallback(2)
        val completionIgnorer = LogCallback(3)
        val unitLogger = LogCallback(4)
        val unitIgnorer = LogCallback(5)
    }
}
