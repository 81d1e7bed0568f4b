// R8 name of io.sentry.SpanStatus (the constants its callers read).
package io.sentry

object L1 {
    @JvmField val OK: SpanStatus = SpanStatus.OK
}
