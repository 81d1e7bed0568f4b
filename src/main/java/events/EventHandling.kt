package events

import app.core.ResultWrapper

/** One-time events (app.core.Event): [handler] gets the content unless someone has handled it already. */
object EventHandling {
    @JvmStatic
    fun <T> handleIfNotHandled(event: ResultWrapper<T>?, handler: (T) -> Any?) {
        event?.getContentIfNotHandled()?.let { handler(it) }
    }
}
