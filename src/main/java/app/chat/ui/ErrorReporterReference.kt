/*
 * Adapts AlertErrorMapper.toErrorViewState into a Throwable callback, discarding the mapped
 * result.
 */
package app.chat.ui

import alerts.AlertErrorMapper

class ErrorReporterReference(private val receiver: AlertErrorMapper) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) { receiver.toErrorViewState(e) }
}
