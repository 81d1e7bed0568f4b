package app.observers

import androidx.lifecycle.Observer

/** A live-data observer that hands each value to [function] (UiEventLambda 13: the event's status-update result). */
class StatusObserver(private val function: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
